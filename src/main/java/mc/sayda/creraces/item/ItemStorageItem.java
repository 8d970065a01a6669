package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

/**
 * Plain item apart from its one-per-stack limit; no overrides.
 */
public class ItemStorageItem extends Item {
	public ItemStorageItem() {
		// Its slots live on the stack itself (see ItemStorageInventoryCapability), so it cannot stack.
		super(new Item.Properties().stacksTo(1));
	}
}
