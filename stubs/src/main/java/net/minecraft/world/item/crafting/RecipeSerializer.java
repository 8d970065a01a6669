// Stand-in for Minecraft's API: RecipeSerializer, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public interface RecipeSerializer<T extends Recipe<?>> {
	MapCodec<T> codec();
}
