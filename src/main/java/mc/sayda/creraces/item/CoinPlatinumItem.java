/*
 * Defines a coin item that stacks up to 64 and has epic rarity, so its name shows in light purple.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class CoinPlatinumItem extends Item {
	public CoinPlatinumItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC));
	}

	/**
	 * This only picks the animation played while the item is being used.
	 */
	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.EAT;
	}
}
