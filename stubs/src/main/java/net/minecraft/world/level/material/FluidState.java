// Stand-in for Minecraft's API: FluidState, plain, for the stand-in host.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A fluid in a block: its own kind answers how high it stands and which block it leaves behind. */
public final class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public Fluid getType() {
		return fluid;
	}

	public boolean is(Fluid fluid) {
		return this.fluid == fluid;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY;
	}

	public float getHeight(Level level, BlockPos pos) {
		return fluid.getHeight(this, level, pos);
	}

	public BlockState createLegacyBlock() {
		return fluid.createLegacyBlock(this);
	}
}
