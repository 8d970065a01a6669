/*
 * A plain item with no behaviour of its own; one per stack.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class ThermometerItem extends Item {
	public ThermometerItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
