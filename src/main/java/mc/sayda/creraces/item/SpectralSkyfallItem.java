package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SpectralSkyfallItem extends Item {
	public SpectralSkyfallItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
