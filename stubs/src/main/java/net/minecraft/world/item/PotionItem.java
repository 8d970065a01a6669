// Stand-in for Minecraft's API: PotionItem, plain, for the stand-in host.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

/** A potion: once drunk, each effect of its contents goes to the drinker and a glass bottle is left. */
public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Unlike Minecraft, awards no use statistic and fires no consume trigger.
	 */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		Player player = entity instanceof Player p ? p : null;
		if (!level.isClientSide())
			stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).forEachEffect(entity::addEffect);
		if (player != null && !player.getAbilities().instabuild)
			stack.shrink(1);
		if (player == null || !player.getAbilities().instabuild) {
			if (stack.isEmpty())
				return new ItemStack(Items.GLASS_BOTTLE);
			if (player != null)
				player.getInventory().add(new ItemStack(Items.GLASS_BOTTLE));
		}
		return stack;
	}
}
