// Stand-in for Mojang's API: brigadier CommandSyntaxException, plain, for the stand-in host.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
