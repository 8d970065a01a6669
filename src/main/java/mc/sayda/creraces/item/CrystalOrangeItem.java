/*
 * A plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CrystalOrangeItem extends Item {
	public CrystalOrangeItem() {
		super(new Item.Properties());
	}
}
