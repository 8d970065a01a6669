/*
 * A plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class Core2Item extends Item {
	public Core2Item() {
		super(new Item.Properties());
	}
}
