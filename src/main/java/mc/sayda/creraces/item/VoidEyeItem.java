/*
 * A plain item with default properties and no added behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class VoidEyeItem extends Item {
	public VoidEyeItem() {
		super(new Item.Properties());
	}
}
