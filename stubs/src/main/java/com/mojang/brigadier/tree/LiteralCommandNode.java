// Stand-in for Mojang's API: brigadier LiteralCommandNode, plain, for the stand-in host.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public boolean parse(String word, Map<String, Object> arguments) {
		// Here child order decides; brigadier tries matching literals before arguments.
		return word.equals(literal);
	}
}
