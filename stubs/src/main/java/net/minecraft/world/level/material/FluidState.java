// Stand-in for Minecraft's API: FluidState, plain, for the stand-in host.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** The stand-in host keeps no fluids, so every fluid state is empty and leaves air behind. */
public final class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid getType() {
		return fluid;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY;
	}

	public BlockState createLegacyBlock() {
		return Blocks.AIR.defaultBlockState();
	}
}
