// Stand-in for Minecraft's API: the host's loot action, plain, for the stand-in host.
package net.minecraft.server.host;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * `loot TABLE`: as the game's `/loot give` does, rolls TABLE with the global loot modifiers and
 * gives the stacks to the player, each printed as `[loot] COUNT ITEM`.
 */
public class LootActions {
	public static boolean handle(String[] words) {
		if (!words[0].equals("loot"))
			return false;
		if (words.length < 2) {
			System.out.println("usage: loot TABLE");
			return true;
		}
		for (ItemStack stack : DataFiles.rollLootTable(new ResourceLocation(words[1]))) {
			System.out.println("[loot] " + stack);
			Host.player.getInventory().add(stack);
		}
		return true;
	}
}
