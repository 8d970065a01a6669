/*
 * A stone block that calls GenerateKitsunePathPlaceProcedure with its own coordinates every time
 * it is put into the world.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.GenerateKitsunePathPlaceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GenerateKitsunePathBlock extends Block {
	public GenerateKitsunePathBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// onPlace fires for any placement of this block, not only one made by a player. The
		// procedure gets neither the old state nor the placer.
		GenerateKitsunePathPlaceProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
