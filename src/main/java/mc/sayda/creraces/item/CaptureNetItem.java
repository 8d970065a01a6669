package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CaptureNetItem extends Item {
	public CaptureNetItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
