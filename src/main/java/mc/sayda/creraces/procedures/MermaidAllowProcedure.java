/*
 * Deals 1 point of cramming damage to any entity whose IsRace is not exactly 6 when the given item
 * is in the mermaid_allow tag. It deals another point when any armor slot holds a mermaid_armor
 * item. The two checks run on their own, so one call can call hurt twice. A null entity is
 * ignored.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MermaidAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The IsRace test is exact double equality, so 6.0 avoids the damage but 6.1 does not.
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:mermaid_allow")))
				&& !(((PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6)) {
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
		}
		// A non-living entity reads ItemStack.EMPTY for every slot, so this test fails for it. The
		// slots are checked feet, legs, chest and then head, and one match is enough.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:mermaid_armor")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:mermaid_armor")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:mermaid_armor")))
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:mermaid_armor")))) {
			if (!(((PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6)) {
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
			}
		}
	}
}
