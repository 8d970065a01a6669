// Stand-in for Minecraft's API: RecipeType, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
}
