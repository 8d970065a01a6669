// Stand-in for Minecraft's API: Font, plain, for the stand-in host.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * The font: every character is taken as 6 pixels wide.
 */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		// Fixed width here; Minecraft measures each glyph.
		return text.length() * 6;
	}

	public int width(Component text) {
		return width(text.getString());
	}
}
