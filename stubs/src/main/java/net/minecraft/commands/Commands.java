// Stand-in for Minecraft's API: Commands, plain, for the stand-in host.
package net.minecraft.commands;

/**
 * Commands that the mod runs through the server are printed, not executed.
 */
public class Commands {
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		System.out.println("[command] " + (command.startsWith("/") ? command.substring(1) : command));
	}
}
