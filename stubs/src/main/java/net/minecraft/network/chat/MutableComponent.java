// Stand-in for Minecraft's API: MutableComponent, plain, for the stand-in host.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Text with its appended parts; a translatable one shows its key, as there are no language files.
 */
public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public MutableComponent append(Component other) {
		text.append(other.getString());
		return this;
	}

	public MutableComponent append(String other) {
		text.append(other);
		return this;
	}

	/**
	 * Formats are ignored in this stub; the game's adds them to the style.
	 */
	public MutableComponent withStyle(ChatFormatting... formats) {
		return this;
	}

	public MutableComponent copy() {
		return new MutableComponent(text.toString());
	}

	@Override
	public String getString() {
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Component c && c.getString().equals(getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}
}
