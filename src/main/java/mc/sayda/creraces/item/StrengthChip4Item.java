/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class StrengthChip4Item extends Item {
	public StrengthChip4Item() {
		super(new Item.Properties());
	}
}
