/*
 * Gives the holder a very short sun-protection effect and tags the stack's custom data with
 * "umbrella" while an umbrella item is in either hand.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ItemApplyTagProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Items are compared, not stacks, so the check passes when any umbrella is in the main
		// hand or offhand, even if it is a different stack from itemstack.
		if (itemstack.getItem() == CreracesModItems.UMBRELLA.get()
				&& (itemstack.getItem() == (entity instanceof LivingEntity livingEntity ? livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem()
						|| itemstack.getItem() == (entity instanceof LivingEntity livingEntity ? livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem())) {
			// The effect lasts only 2 ticks, so it lapses almost at once unless this runs again.
			// The server-side check keeps the client from adding its own copy.
			if (entity instanceof LivingEntity _livingEntity26 && !_livingEntity26.level().isClientSide())
				_livingEntity26.addEffect(new MobEffectInstance(CreracesModMobEffects.SUN_PROTECTION, (int) 2, (int) 0, (boolean) false, (boolean) false));
			// The tag is written only when it is missing, so repeated calls leave the stack's data
			// unchanged.
			if (!(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("umbrella")).equals("umbrella")) {
				String tagName = "umbrella";
				String tagValue = "umbrella";
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(tagName, tagValue));
			}
		}
	}
}
