// Stand-in for Minecraft's API: the host's command actions, plain, for the stand-in host.
package net.minecraft.server.host;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * `command TEXT`: the player runs TEXT as a chat command through the server's command dispatcher;
 * a command that does not parse is reported to the player, as the game does.
 */
public class CommandActions {
	public static boolean handle(String[] words) {
		if (!words[0].equals("command"))
			return false;
		String text = String.join(" ", java.util.Arrays.copyOfRange(words, 1, words.length));
		ServerPlayer player = Host.player;
		try {
			// Goes straight to the dispatcher, so NeoForge's CommandEvent is not posted.
			Host.server.getCommands().getDispatcher().execute(text, player.createCommandSourceStack());
		} catch (CommandSyntaxException e) {
			player.sendSystemMessage(Component.literal(e.getMessage()));
		}
		return true;
	}
}
