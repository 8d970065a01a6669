/*
 * Hurts an entity by 1 point of generic damage when the given item is in the creraces:elf_allow
 * item tag and the entity's IsRace is anything other than exactly 12.1.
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

public class ElfAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// ItemTags.create only builds a tag key, so a tag with no entries matches no item and
		// never hurts. The race test is exact, so a value like 12.0 still takes damage.
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:elf_allow")))
				&& !((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1)) {
			// The generic damage type is fetched from the world's registry access, and
			// registryOrThrow and getHolderOrThrow throw if it is missing.
			entity.hurt(new DamageSource(
					world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC)),
					1);
		}
	}
}
