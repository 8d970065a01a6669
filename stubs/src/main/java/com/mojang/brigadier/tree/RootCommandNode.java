// Stand-in for Mojang's API: brigadier RootCommandNode, plain, for the stand-in host.
package com.mojang.brigadier.tree;

import java.util.Map;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true);
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public boolean parse(String word, Map<String, Object> arguments) {
		return false;
	}
}
