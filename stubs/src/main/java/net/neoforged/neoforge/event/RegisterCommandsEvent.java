// Stand-in for NeoForge's API: RegisterCommandsEvent, plain, for the stand-in host.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

/**
 * Fired on the game bus when the server starts, to register commands with the server's dispatcher.
 */
public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;

	public RegisterCommandsEvent() {
		this.dispatcher = MinecraftServer.current().getCommands().getDispatcher();
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}
}
