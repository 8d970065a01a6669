/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class StrengthChip3Item extends Item {
	public StrengthChip3Item() {
		super(new Item.Properties());
	}
}
