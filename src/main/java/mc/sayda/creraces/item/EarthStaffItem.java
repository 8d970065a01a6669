/*
 * Item limited to one per stack, with no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class EarthStaffItem extends Item {
	public EarthStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
