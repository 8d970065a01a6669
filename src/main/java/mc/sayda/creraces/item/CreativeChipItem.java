/*
 * A plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CreativeChipItem extends Item {
	public CreativeChipItem() {
		super(new Item.Properties());
	}
}
