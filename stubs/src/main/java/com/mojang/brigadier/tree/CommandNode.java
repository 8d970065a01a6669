// Stand-in for Mojang's API: brigadier CommandNode, plain, for the stand-in host.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A node of the command tree: its children, who may use it, and what it runs when the line ends
 * at it.
 */
public abstract class CommandNode<S> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private final Predicate<S> requirement;
	private final Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	public void addChild(CommandNode<S> node) {
		// Brigadier merges children with the same name; this keeps both.
		children.add(node);
	}

	public abstract String getName();

	/** Takes one word of the line; false when the word is not for this node. */
	public abstract boolean parse(String word, Map<String, Object> arguments) throws CommandSyntaxException;
}
