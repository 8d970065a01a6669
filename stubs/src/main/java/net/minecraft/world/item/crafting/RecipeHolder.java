// Stand-in for Minecraft's API: RecipeHolder, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
