// Stand-in for Minecraft's API: Inventory, plain, for the stand-in host.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 36 main slots (0 to 8 the hotbar), 4 armour slots and the offhand; slot indices run through the
 * three lists in that order.
 */
public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(items, armor, offhand);
	}

	/** Each item of the inventory hears its inventory tick, as the player's aiStep does it. */
	public void tick() {
		for (NonNullList<ItemStack> list : compartments())
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty())
					list.get(i).inventoryTick(player.level(), player, i, selected == i);
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	public ItemStack getItem(int slot) {
		for (NonNullList<ItemStack> list : compartments()) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.EMPTY;
	}

	public void setItem(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments()) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public ItemStack getArmor(int slot) {
		return armor.get(slot);
	}

	/**
	 * The game's add first tops up the selected slot and the offhand; this stub fills only the 36
	 * main slots, merging in index order and then using empty slots.
	 */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack s = items.get(i);
			if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack) && s.getCount() < s.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
				s.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				items.set(i, stack.split(moved));
			}
		}
		return stack.isEmpty();
	}

	public boolean contains(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments())
			for (ItemStack s : list)
				if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack))
					return true;
		return false;
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (NonNullList<ItemStack> list : compartments())
			for (ItemStack s : list)
				if (!s.isEmpty() && predicate.test(s))
					return true;
		return false;
	}

	/**
	 * craftSlots is ignored, so only the three lists count; the game also counts and clears the
	 * crafting grid and the carried stack.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = 0;
		for (NonNullList<ItemStack> list : compartments())
			for (ItemStack s : list) {
				if (s.isEmpty() || !predicate.test(s))
					continue;
				if (maxCount < 0) {
					count += s.getCount();
				} else {
					int take = Math.min(maxCount - count, s.getCount());
					s.shrink(take);
					count += take;
					if (count >= maxCount)
						return count;
				}
			}
		return count;
	}

	public int countItem(Item item) {
		int count = 0;
		for (NonNullList<ItemStack> list : compartments())
			for (ItemStack s : list)
				if (s.is(item))
					count += s.getCount();
		return count;
	}

	public void removeItem(ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments())
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack)
					list.set(i, ItemStack.EMPTY);
	}

	public void clearContent() {
		for (NonNullList<ItemStack> list : compartments())
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.EMPTY);
	}

	public boolean isEmpty() {
		for (NonNullList<ItemStack> list : compartments())
			for (ItemStack s : list)
				if (!s.isEmpty())
					return false;
		return true;
	}

	/**
	 * Empty here, while the game's Inventory counts each change.
	 */
	public void setChanged() {
	}
}
