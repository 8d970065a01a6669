// Stand-in for Minecraft's API: Vec3, plain, for the stand-in host.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;

public class Vec3 implements Position {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 add(Vec3 o) {
		return add(o.x, o.y, o.z);
	}

	public Vec3 subtract(Vec3 o) {
		return add(-o.x, -o.y, -o.z);
	}

	public Vec3 scale(double f) {
		return new Vec3(x * f, y * f, z * f);
	}

	public Vec3 multiply(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Vec3 normalize() {
		double l = length();
		return l < 1.0E-4 ? ZERO : new Vec3(x / l, y / l, z / l);
	}

	public double distanceTo(Vec3 o) {
		return subtract(o).length();
	}

	/**
	 * Squares the root; Minecraft's sums squared differences, so last bits can differ.
	 */
	public double distanceToSqr(Vec3 o) {
		double l = distanceTo(o);
		return l * l;
	}

	public double distanceToSqr(double ox, double oy, double oz) {
		return distanceToSqr(new Vec3(ox, oy, oz));
	}

	public double get(Direction.Axis axis) {
		return axis == Direction.Axis.X ? x : axis == Direction.Axis.Y ? y : z;
	}

	@Override
	public boolean equals(Object o) {
		// Uses ==, so 0.0 equals -0.0 and NaN never matches; Minecraft's uses Double.compare.
		return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
