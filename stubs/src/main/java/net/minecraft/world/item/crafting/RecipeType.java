// Stand-in for Minecraft's API: RecipeType, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
	RecipeType<SmeltingRecipe> SMELTING = simple("smelting");

	static <T extends Recipe<?>> RecipeType<T> simple(String name) {
		return new RecipeType<>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
