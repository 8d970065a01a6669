// Stand-in for Mojang's API: brigadier CommandDispatcher, plain, for the stand-in host.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

/**
 * The registered command tree; a command line is split into words and walked down the tree, one
 * word per node, trying the children in the order they were added.
 */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Brigadier itself does not strip a leading slash; Minecraft's command handling does
		// before dispatch.
		String line = input.startsWith("/") ? input.substring(1) : input;
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		for (String word : line.trim().split("\\s+")) {
			CommandNode<S> next = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (child.canUse(source) && child.parse(word, arguments)) {
					next = child;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
