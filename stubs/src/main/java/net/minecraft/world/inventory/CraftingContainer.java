// Stand-in for Minecraft's API: CraftingContainer, plain, for the stand-in host.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
