/*
 * A plain item using default properties and no overridden methods.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class TechnoCrownItem extends Item {
	public TechnoCrownItem() {
		super(new Item.Properties());
	}
}
