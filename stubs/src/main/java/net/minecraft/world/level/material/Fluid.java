// Stand-in for Minecraft's API: Fluid, plain, for the stand-in host.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** The empty fluid, and the base of the others: it fills nothing and leaves air behind. */
public class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public FluidState defaultFluidState() {
		return defaultState;
	}

	protected BlockState createLegacyBlock(FluidState state) {
		return Blocks.AIR.defaultBlockState();
	}

	protected float getHeight(FluidState state, Level level, BlockPos pos) {
		return 0;
	}
}
