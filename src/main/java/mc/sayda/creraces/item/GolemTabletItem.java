package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

/**
 * Plain item apart from its one-per-stack limit; no overrides.
 */
public class GolemTabletItem extends Item {
	public GolemTabletItem() {
		// Its slots live on the stack itself (see GolemTabletInventoryCapability), so it cannot stack.
		super(new Item.Properties().stacksTo(1));
	}
}
