// Stand-in for Minecraft's API: BlockPos, plain, for the stand-in host.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(Position pos) {
		return containing(pos.x(), pos.y(), pos.z());
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos above() {
		return offset(0, 1, 0);
	}

	public BlockPos above(int n) {
		return offset(0, n, 0);
	}

	public BlockPos below() {
		return offset(0, -1, 0);
	}

	public BlockPos below(int n) {
		return offset(0, -n, 0);
	}

	public BlockPos relative(Direction direction) {
		return switch (direction) {
			case DOWN -> below();
			case UP -> above();
			case NORTH -> offset(0, 0, -1);
			case SOUTH -> offset(0, 0, 1);
			case WEST -> offset(-1, 0, 0);
			case EAST -> offset(1, 0, 0);
		};
	}

	public BlockPos immutable() {
		return this;
	}

	public Vec3 getCenter() {
		return new Vec3(x + 0.5, y + 0.5, z + 0.5);
	}
}
