// Stand-in for Minecraft's API: SmeltingRecipe, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public abstract class SmeltingRecipe implements Recipe<Container> {
}
