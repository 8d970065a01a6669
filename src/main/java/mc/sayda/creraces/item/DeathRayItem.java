package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class DeathRayItem extends Item {
	public DeathRayItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
