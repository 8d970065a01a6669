/*
 * A plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CrystalGreenItem extends Item {
	public CrystalGreenItem() {
		super(new Item.Properties());
	}
}
