/*
 * A plain item with default properties and no behaviour added.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SummoningPowderPurpleItem extends Item {
	public SummoningPowderPurpleItem() {
		super(new Item.Properties());
	}
}
