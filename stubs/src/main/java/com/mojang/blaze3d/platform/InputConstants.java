// Stand-in for Mojang's library API: InputConstants, plain, for the stand-in host.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_X = 88;
	public static final int KEY_Z = 90;
}
