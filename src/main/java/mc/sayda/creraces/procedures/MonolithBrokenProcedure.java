/*
 * Removes the block one above x, y, z when it is one of the five monolith blocks. Any other block
 * is left alone.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class MonolithBrokenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == CreracesModBlocks.MONOLITH_CLEAR.get() || (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == CreracesModBlocks.MONOLITH_FIRE.get()
				|| (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == CreracesModBlocks.MONOLITH_WATER.get() || (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == CreracesModBlocks.MONOLITH_EARTH.get()
				|| (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == CreracesModBlocks.MONOLITH_AIR.get()) {
			// Passing false means no items drop. BlockPos.containing floors the coordinates, so y
			// = 64.7 checks 65.7, which floors to 65.
			world.destroyBlock(BlockPos.containing(x, y + 1, z), false);
		}
	}
}
