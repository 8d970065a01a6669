// Stand-in for Minecraft's API: Direction, plain, for the stand-in host.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** The direction closest to the vector (x, y, z). */
	public static Direction getNearest(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		// A zero vector gives DOWN here; Minecraft gives NORTH.
		if (ay >= ax && ay >= az)
			return y > 0 ? UP : DOWN;
		if (ax >= az)
			return x > 0 ? EAST : WEST;
		return z > 0 ? SOUTH : NORTH;
	}

	public enum Axis {
		X, Y, Z
	}
}
