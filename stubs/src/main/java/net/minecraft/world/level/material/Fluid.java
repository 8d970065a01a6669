// Stand-in for Minecraft's API: Fluid, plain, for the stand-in host.
package net.minecraft.world.level.material;

public class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public FluidState defaultFluidState() {
		return defaultState;
	}
}
