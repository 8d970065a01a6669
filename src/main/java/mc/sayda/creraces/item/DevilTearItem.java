/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class DevilTearItem extends Item {
	public DevilTearItem() {
		super(new Item.Properties());
	}
}
