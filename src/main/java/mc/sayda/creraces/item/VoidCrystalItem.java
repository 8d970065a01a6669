/*
 * A plain item with default properties and no extra behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class VoidCrystalItem extends Item {
	public VoidCrystalItem() {
		super(new Item.Properties());
	}
}
