// Stand-in for NeoForge's API: Capabilities, plain, for the stand-in host.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.items.IItemHandler;

public final class Capabilities {
	/**
	 * Only the block and item handler capabilities exist here; NeoForge also has entity ones.
	 */
	public static final class ItemHandler {
		public static final BlockCapability<IItemHandler, Direction> BLOCK = BlockCapability.createSided(new ResourceLocation("neoforge", "item_handler"), IItemHandler.class);
		public static final ItemCapability<IItemHandler, Void> ITEM = ItemCapability.createVoid(new ResourceLocation("neoforge", "item_handler"), IItemHandler.class);
	}
}
