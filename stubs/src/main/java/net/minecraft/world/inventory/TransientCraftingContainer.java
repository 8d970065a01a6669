// Stand-in for Minecraft's API: TransientCraftingContainer, plain, for the stand-in host.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** A crafting grid of width times height slots; no recipe is matched. */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		super(width * height);
	}
}
