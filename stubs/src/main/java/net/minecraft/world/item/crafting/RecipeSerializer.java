// Stand-in for Minecraft's API: RecipeSerializer, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface RecipeSerializer<T extends Recipe<?>> {
	RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, "minecraft:smelting", new SmeltingRecipe.Serializer());

	MapCodec<T> codec();

	/** How the server sends the recipe to the client. */
	StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
