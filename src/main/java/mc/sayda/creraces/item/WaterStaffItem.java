/*
 * A plain item with no behaviour of its own, one per stack.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WaterStaffItem extends Item {
	public WaterStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
