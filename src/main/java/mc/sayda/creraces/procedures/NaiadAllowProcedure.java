/*
 * Deals 1 point of cramming damage to an entity whose IsRace is not exactly 9.2 when the given
 * item is in the naiad_allow item tag. Otherwise, or for a null entity, nothing happens.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NaiadAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The tag key is built on every call from its namespaced id. The IsRace test is exact
		// double equality, so only 9.2 itself avoids the damage.
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:naiad_allow")))
				&& !(((PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2)) {
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
		}
	}
}
