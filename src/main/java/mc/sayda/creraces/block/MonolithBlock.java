/*
 * Defines a stone block, hardness 1.5 and blast resistance 6, that passes its integer coordinates
 * to MonolithBrokenProcedure whenever a player destroys it.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.MonolithBrokenProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class MonolithBlock extends Block {
	public MonolithBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	/**
	 * The base call runs first and removes the block, and its result is kept. The procedure then
	 * runs whatever that result was, and the result is returned unchanged.
	 */
	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		MonolithBrokenProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return retval;
	}
}
