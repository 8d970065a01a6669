// Stand-in for Minecraft's API: MenuProvider, plain, for the stand-in host.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * What ServerPlayer.openMenu opens: a title and the server-side menu.
 */
public interface MenuProvider {
	Component getDisplayName();

	AbstractContainerMenu createMenu(int id, Inventory inventory, Player player);

	default boolean shouldTriggerClientSideContainerClosingOnOpen() {
		return true;
	}
}
