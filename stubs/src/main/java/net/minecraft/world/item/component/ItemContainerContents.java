// Stand-in for Minecraft's API: ItemContainerContents, plain, for the stand-in host.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	/**
	 * Copies every stack, trailing empty ones included, unlike Minecraft, which drops the empty
	 * stacks after the last filled one.
	 */
	public static ItemContainerContents fromItems(List<ItemStack> items) {
		List<ItemStack> copy = new ArrayList<>();
		for (ItemStack stack : items)
			copy.add(stack.copy());
		return new ItemContainerContents(copy);
	}

	public void copyInto(NonNullList<ItemStack> list) {
		for (int i = 0; i < list.size(); i++)
			list.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents other) || other.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), other.items.get(i)))
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes only the number of stacks, where Minecraft hashes each stack.
		return items.size();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
