// Stand-in for Minecraft's API: FlowingFluid, plain, for the stand-in host.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A fluid whose source stands as its block: it fills 8/9 of the block, or all of it under the same
 * fluid, as the game's source does. The stand-in host does not make it flow.
 */
public class FlowingFluid extends Fluid {
	private final Supplier<Block> block;

	public FlowingFluid(Supplier<Block> block) {
		this.block = block;
	}

	@Override
	protected BlockState createLegacyBlock(FluidState state) {
		return block.get().defaultBlockState();
	}

	@Override
	protected float getHeight(FluidState state, Level level, BlockPos pos) {
		return level.getFluidState(pos.above()).is(this) ? 1.0F : 8 / 9.0F;
	}
}
