/*
 * A plain item that never stacks, holding one per slot.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class AncientAxeItem extends Item {
	public AncientAxeItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
