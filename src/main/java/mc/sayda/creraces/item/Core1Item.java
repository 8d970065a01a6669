/*
 * A plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class Core1Item extends Item {
	public Core1Item() {
		super(new Item.Properties());
	}
}
