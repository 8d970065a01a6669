// Stand-in for Minecraft's API: ServerFunctionManager, plain, for the stand-in host.
package net.minecraft.server;

import java.util.Optional;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;

/**
 * No datapacks are loaded, so a function lookup finds none.
 */
public class ServerFunctionManager {
	public Optional<CommandFunction<CommandSourceStack>> get(ResourceLocation id) {
		return Optional.empty();
	}

	public void execute(CommandFunction<CommandSourceStack> function, CommandSourceStack source) {
	}
}
