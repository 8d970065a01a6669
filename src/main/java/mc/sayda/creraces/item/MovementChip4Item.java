/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MovementChip4Item extends Item {
	public MovementChip4Item() {
		super(new Item.Properties());
	}
}
