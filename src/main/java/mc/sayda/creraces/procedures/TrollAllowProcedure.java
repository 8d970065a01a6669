/*
 * When the given stack carries the creraces:troll_allow item tag and the entity's stored IsRace is
 * not 15, the entity takes 1 point of cramming damage; otherwise nothing happens.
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

public class TrollAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:troll_allow")))) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 15) {
				// The damage source is built from the world's damage type registry, and
				// getHolderOrThrow throws if the cramming type is absent there.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), 1);
			}
		}
	}
}
