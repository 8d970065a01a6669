/*
 * A plain item that keeps default properties and adds nothing.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WaterResistanceMixItem extends Item {
	public WaterResistanceMixItem() {
		super(new Item.Properties());
	}
}
