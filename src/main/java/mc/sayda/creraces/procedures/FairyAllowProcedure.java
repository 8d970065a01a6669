/*
 * Deals 1 point of cramming damage to the entity when the given item is in the
 * creraces:fairy_allow tag and the entity's IsRace is none of the six exact values 5.1 to 5.6.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FairyAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:fairy_allow")))
				&& (((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 5.1) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 5.2)
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 5.3) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 5.4)
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 5.5) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 5.6)))) {
			// The damage type is looked up through the level's registry access, and
			// getHolderOrThrow throws if the cramming entry is absent.
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
		}
	}
}
