// Stand-in for Minecraft's API: RecipeSerializer, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
