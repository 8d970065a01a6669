// Stand-in for NeoForge's API: ItemHandlerHelper, plain, for the stand-in host.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Puts the stack into the player's inventory; what does not fit is dropped at the player.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.isEmpty())
			return;
		// No pickup sound plays here, unlike NeoForge.
		if (!player.getInventory().add(stack) && !stack.isEmpty())
			player.drop(stack, false);
	}
}
