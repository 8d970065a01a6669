/*
 * A plain item with default properties and nothing overridden.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SunscreenItem extends Item {
	public SunscreenItem() {
		super(new Item.Properties());
	}
}
