// Stand-in for Minecraft's API: Fluids, plain, for the stand-in host.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
	public static final Fluid EMPTY = new Fluid();
	public static final FlowingFluid WATER = new FlowingFluid(() -> Blocks.WATER);
}
