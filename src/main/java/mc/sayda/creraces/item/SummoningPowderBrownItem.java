/*
 * A plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SummoningPowderBrownItem extends Item {
	public SummoningPowderBrownItem() {
		super(new Item.Properties());
	}
}
