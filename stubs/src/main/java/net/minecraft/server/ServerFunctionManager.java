// Stand-in for Minecraft's API: ServerFunctionManager, plain, for the stand-in host.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;

/**
 * The functions of the loaded data packs (data/NS/functions/PATH.mcfunction is NS:PATH), as their
 * lines; execute runs each command line as the server runs a command, skipping blank lines and
 * # comments.
 */
public class ServerFunctionManager {
	private final MinecraftServer server;
	public Map<ResourceLocation, List<String>> functions = Map.of();

	public ServerFunctionManager(MinecraftServer server) {
		this.server = server;
	}

	public Optional<CommandFunction<CommandSourceStack>> get(ResourceLocation id) {
		return functions.containsKey(id) ? Optional.of(() -> id) : Optional.empty();
	}

	public void execute(CommandFunction<CommandSourceStack> function, CommandSourceStack source) {
		for (String line : functions.getOrDefault(function.id(), List.of()))
			if (!line.isBlank() && !line.trim().startsWith("#"))
				server.getCommands().performPrefixedCommand(source, line.trim());
	}
}
