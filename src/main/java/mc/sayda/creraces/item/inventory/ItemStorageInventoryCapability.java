package mc.sayda.creraces.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * Nine slots kept in the stack's container component, so they travel with the stack and a new
 * wrapper over the same stack sees the same items.
 */
public class ItemStorageInventoryCapability extends ComponentItemHandler {
	public ItemStorageInventoryCapability(ItemStack stack) {
		// The slot count is fixed at nine, so every stack of this item gets the same nine slots.
		super(stack, DataComponents.CONTAINER, 9);
	}
}
