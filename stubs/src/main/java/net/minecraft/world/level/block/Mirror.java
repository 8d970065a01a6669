// Stand-in for Minecraft's API: Mirror, plain, for the stand-in host.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
