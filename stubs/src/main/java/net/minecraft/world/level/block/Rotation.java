// Stand-in for Minecraft's API: Rotation, plain, for the stand-in host.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
