package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class BlindingDartItem extends Item {
	public BlindingDartItem() {
		super(new Item.Properties());
	}
}
