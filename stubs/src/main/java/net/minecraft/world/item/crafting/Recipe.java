// Stand-in for Minecraft's API: Recipe, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
	/** A recipe file: its "type" names the registered serializer whose codec reads the rest. */
	Codec<Recipe<?>> CODEC = Codec.lazyInitialized(() -> BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().dispatch(Recipe::getSerializer, RecipeSerializer::codec));

	boolean matches(C container, Level level);

	ItemStack assemble(C container, HolderLookup.Provider registries);

	boolean canCraftInDimensions(int width, int height);

	ItemStack getResultItem(HolderLookup.Provider registries);

	default NonNullList<Ingredient> getIngredients() {
		return NonNullList.create();
	}

	RecipeSerializer<?> getSerializer();

	RecipeType<?> getType();
}
