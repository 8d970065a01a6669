/*
 * Applies the same 1-point generic damage for items in the creraces:elves_allow tag, but compares
 * only the whole part of IsRace, so every value from 12.0 up to just under 13 is spared.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ElvesAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Math.floor drops the fraction: 12.1 floors to 12 and is spared, while 7.0 floors to 7
		// and is hurt.
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:elves_allow"))) && !(Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == Math.floor(12))) {
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)), 1);
		}
	}
}
