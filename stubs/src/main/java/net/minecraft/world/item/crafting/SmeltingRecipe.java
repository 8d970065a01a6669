// Stand-in for Minecraft's API: SmeltingRecipe, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public abstract class SmeltingRecipe implements Recipe<Container> {
	@Override
	public ItemStack assemble(Container container, HolderLookup.Provider registries) {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return ItemStack.EMPTY;
	}

	/** No smelting serializer in the stand-in host: smelting recipes are not read from files. */
	@Override
	public RecipeSerializer<?> getSerializer() {
		return null;
	}
}
