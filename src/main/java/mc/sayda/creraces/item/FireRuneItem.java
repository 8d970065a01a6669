/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class FireRuneItem extends Item {
	public FireRuneItem() {
		super(new Item.Properties());
	}
}
