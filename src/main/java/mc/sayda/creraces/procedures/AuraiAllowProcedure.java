/*
 * Deals 1 point of cramming damage to the entity when the item stack is in the
 * creraces:aurai_allow tag and its race value is not 9.4.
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

public class AuraiAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Exact double comparison, so only a stored race value of exactly 9.4 avoids the damage.
		if ((itemstack).is(ItemTags.create(new ResourceLocation("creraces:aurai_allow"))) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace != 9.4)) {
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), 1);
		}
	}
}
