// Stand-in for Minecraft's API: ChestMenu, plain, for the stand-in host.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;

	public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
		super(type, id);
		this.container = container;
		// Only the chest slots are added; the game also adds the player's 36 inventory slots after
		// them.
		for (int i = 0; i < rows * 9; i++)
			addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
	}

	public static ChestMenu threeRows(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x3, id, inventory, new SimpleContainer(27), 3);
	}

	public static ChestMenu threeRows(int id, Inventory inventory, Container container) {
		return new ChestMenu(MenuType.GENERIC_9x3, id, inventory, container, 3);
	}

	public Container getContainer() {
		return container;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
