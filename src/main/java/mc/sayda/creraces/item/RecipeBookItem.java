package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

/**
 * Plain item apart from its one-per-stack limit; no overrides.
 */
public class RecipeBookItem extends Item {
	public RecipeBookItem() {
		// Its slots live on the stack itself (see RecipeBookInventoryCapability), so it cannot stack.
		super(new Item.Properties().stacksTo(1));
	}
}
