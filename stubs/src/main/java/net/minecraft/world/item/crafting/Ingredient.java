// Stand-in for Minecraft's API: Ingredient, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList());
	}

	public boolean test(ItemStack stack) {
		for (ItemStack s : items)
			if (stack.is(s.getItem()))
				return true;
		return false;
	}
}
