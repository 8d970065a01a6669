// Stand-in for Mojang's library API: Window, plain, for the stand-in host.
package com.mojang.blaze3d.platform;

/**
 * The game window at its default size, 854 by 480 with a GUI scale of 2.
 */
public class Window {
	public int getGuiScaledWidth() {
		return 427;
	}

	public int getGuiScaledHeight() {
		return 240;
	}

	public int getWidth() {
		return 854;
	}

	public int getHeight() {
		return 480;
	}

	public double getGuiScale() {
		return 2;
	}
}
