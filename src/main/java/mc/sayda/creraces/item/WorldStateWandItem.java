/*
 * A plain item with no overridden methods, limited to one per stack.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WorldStateWandItem extends Item {
	public WorldStateWandItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
