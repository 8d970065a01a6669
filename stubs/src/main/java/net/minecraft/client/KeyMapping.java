// Stand-in for Minecraft's API: KeyMapping, plain, for the stand-in host.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named key: whether it is held, and the presses not yet consumed.
 */
public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int key;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
		ALL.put(name, this);
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** One press of the key, as the keyboard handler reports it. */
	public void click() {
		// Minecraft counts presses through a static click by key.
		clickCount++;
	}
}
