/*
 * A plain item with no behaviour of its own, limited to one per stack.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SummoningStaffItem extends Item {
	public SummoningStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
