/*
 * A plain item with no overridden behaviour, limited to one per stack.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WaterGunItem extends Item {
	public WaterGunItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
