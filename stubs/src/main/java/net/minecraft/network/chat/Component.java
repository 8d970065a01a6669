// Stand-in for Minecraft's API: Component, plain, for the stand-in host.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key);
	}

	/**
	 * The arguments are dropped in this stub; the game's keeps them to fill in the text.
	 */
	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key);
	}

	static MutableComponent empty() {
		return new MutableComponent("");
	}
}
