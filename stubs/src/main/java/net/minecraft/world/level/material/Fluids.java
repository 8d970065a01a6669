// Stand-in for Minecraft's API: Fluids, plain, for the stand-in host.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid();
}
