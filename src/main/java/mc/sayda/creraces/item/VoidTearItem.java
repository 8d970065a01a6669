/*
 * A plain item without behaviour of its own, limited to one per stack.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class VoidTearItem extends Item {
	public VoidTearItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
