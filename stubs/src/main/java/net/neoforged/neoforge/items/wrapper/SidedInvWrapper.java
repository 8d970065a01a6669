// Stand-in for NeoForge's API: SidedInvWrapper, plain, for the stand-in host.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * An item handler over the slots a worldly container opens to one side, and only as far as the
 * container lets items in or out through that side.
 */
public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int slot(int slot) {
		int[] slots = inv.getSlotsForFace(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = slot(slot);
		return i == -1 ? ItemStack.EMPTY : inv.getItem(i);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int i = slot(slot);
		if (i == -1 || stack.isEmpty() || !inv.canPlaceItemThroughFace(i, stack, side))
			return stack;
		return insert(inv, i, stack, simulate);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = slot(slot);
		if (i == -1 || amount == 0 || !inv.canTakeItemThroughFace(i, inv.getItem(i), side))
			return ItemStack.EMPTY;
		return extract(inv, i, amount, simulate);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = slot(slot);
		if (i != -1)
			inv.setItem(i, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = slot(slot);
		return i != -1 && inv.canPlaceItem(i, stack);
	}

	static ItemStack insert(Container inv, int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !inv.canPlaceItem(slot, stack))
			return stack;
		ItemStack existing = inv.getItem(slot);
		int limit = Math.min(inv.getMaxStackSize(), stack.getMaxStackSize());
		if (!existing.isEmpty()) {
			if (!ItemStack.isSameItemSameComponents(stack, existing))
				return stack;
			limit -= existing.getCount();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.getCount());
		if (!simulate) {
			inv.setItem(slot, existing.isEmpty() ? stack.copyWithCount(moved) : existing.copyWithCount(existing.getCount() + moved));
			inv.setChanged();
		}
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	/**
	 * The remainder is written back with setItem, not taken with Container.removeItem as
	 * NeoForge's wrappers do when not simulating, so any container logic in removeItem is skipped.
	 */
	static ItemStack extract(Container inv, int slot, int amount, boolean simulate) {
		ItemStack existing = inv.getItem(slot);
		if (existing.isEmpty() || amount == 0)
			return ItemStack.EMPTY;
		int taken = Math.min(amount, existing.getCount());
		if (!simulate) {
			inv.setItem(slot, existing.getCount() == taken ? ItemStack.EMPTY : existing.copyWithCount(existing.getCount() - taken));
			inv.setChanged();
		}
		return existing.copyWithCount(taken);
	}
}
