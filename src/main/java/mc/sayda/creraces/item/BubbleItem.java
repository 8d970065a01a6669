/*
 * Defines a plain item that stacks up to 16 and has common rarity, so its name shows in white.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BubbleItem extends Item {
	public BubbleItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.COMMON));
	}
}
