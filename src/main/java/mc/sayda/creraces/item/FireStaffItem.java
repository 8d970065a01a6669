/*
 * Item limited to one per stack, with no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class FireStaffItem extends Item {
	public FireStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
