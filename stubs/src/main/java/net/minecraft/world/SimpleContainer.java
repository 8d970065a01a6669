// Stand-in for Minecraft's API: SimpleContainer, plain, for the stand-in host.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * A container over a plain list of stacks.
 */
public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		this.items = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	public SimpleContainer(ItemStack... stacks) {
		this.items = NonNullList.withSize(stacks.length, ItemStack.EMPTY);
		for (int i = 0; i < stacks.length; i++)
			items.set(i, stacks[i]);
	}

	@Override
	public int getContainerSize() {
		return items.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// No size limit or setChanged here, unlike the game.
		items.set(slot, stack);
	}
}
