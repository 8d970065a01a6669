/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class FireResistanceChipItem extends Item {
	public FireResistanceChipItem() {
		super(new Item.Properties());
	}
}
