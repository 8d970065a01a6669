// Stand-in for Mojang's API: brigadier StringReader, plain, for the stand-in host.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Reads one argument word.
 */
public class StringReader {
	private final String string;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public double readDouble() throws CommandSyntaxException {
		try {
			return Double.parseDouble(string);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + string + "'");
		}
	}
}
