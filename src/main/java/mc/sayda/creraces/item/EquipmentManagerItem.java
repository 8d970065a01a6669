/*
 * Item limited to one per stack, with no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class EquipmentManagerItem extends Item {
	public EquipmentManagerItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
