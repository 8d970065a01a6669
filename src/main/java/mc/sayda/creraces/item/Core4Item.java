/*
 * A plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class Core4Item extends Item {
	public Core4Item() {
		super(new Item.Properties());
	}
}
