/*
 * When the given stack is in the forge:harpy_allow item tag and the entity is not race 4, deals 1
 * point of cramming-type damage per call. Race-4 entities and untagged stacks are left alone.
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

public class HarpyAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// ItemTags.create only builds a tag key for the id, and the stack matches only if its item
		// is listed in that tag.
		if ((itemstack).is(ItemTags.create(new ResourceLocation("forge:harpy_allow")))
				&& !(((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4))) {
			// The damage type holder is looked up in the world's registry on every call, and
			// registryOrThrow and getHolderOrThrow throw if it is absent.
			entity.hurt(
					new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
							.getHolderOrThrow(DamageTypes.CRAMMING)),
					(float) 1);
		}
	}
}
