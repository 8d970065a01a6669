/*
 * Clears leaves under a point by checking ten positions and breaking each block that is in the
 * minecraft:leaves tag, without drops. Other blocks are left alone, and each check builds its own
 * tag key.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class GiantAYTemplateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double y1 = 0;
		double y2 = 0;
		double y3 = 0;
		double y4 = 0;
		double y5 = 0;
		double y6 = 0;
		double y7 = 0;
		double y8 = 0;
		double y9 = 0;
		double y0 = 0;
		// y0 is the height offset for every cell, since y1 to y9 are all copied from it. Changing
		// y0 moves the whole pattern, while reassigning one of y1 to y9 after the copy shifts only
		// that cell.
		y0 = -1;
		y1 = y0;
		y2 = y0;
		y3 = y0;
		y4 = y0;
		y5 = y0;
		y6 = y0;
		y7 = y0;
		y8 = y0;
		y9 = y0;
		// Break leaves in the 3x3 area one block below, plus one extra block to the east
		if ((world.getBlockState(BlockPos.containing(x + 1, y + y1, z - 1))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			// The false argument means the broken leaves drop no items. Called at (10, 70, -5),
			// the checks cover x 9 to 11, y 69 and z -6 to -4.
			world.destroyBlock(BlockPos.containing(x + 1, y + y1, z - 1), false);
		}
		if ((world.getBlockState(BlockPos.containing(x + 0, y + y2, z - 1))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x + 0, y + y2, z - 1), false);
		}
		if ((world.getBlockState(BlockPos.containing(x - 1, y + y3, z - 1))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x - 1, y + y3, z - 1), false);
		}
		if ((world.getBlockState(BlockPos.containing(x + 1, y + y4, z + 0))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x + 1, y + y4, z + 0), false);
		}
		if ((world.getBlockState(BlockPos.containing(x + 0, y + y5, z + 0))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x + 0, y + y5, z + 0), false);
		}
		if ((world.getBlockState(BlockPos.containing(x - 1, y + y6, z + 0))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x - 1, y + y6, z + 0), false);
		}
		if ((world.getBlockState(BlockPos.containing(x + 1, y + y7, z + 1))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x + 1, y + y7, z + 1), false);
		}
		if ((world.getBlockState(BlockPos.containing(x + 0, y + y8, z + 1))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x + 0, y + y8, z + 1), false);
		}
		if ((world.getBlockState(BlockPos.containing(x - 1, y + y9, z + 1))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x - 1, y + y9, z + 1), false);
		}
		// The extra cell reuses y9, so it shares its height with the (x-1, z+1) cell. For (10, 70,
		// -5) it is (12, 69, -5).
		if ((world.getBlockState(BlockPos.containing(x + 2, y + y9, z + 0))).is(BlockTags.create(new ResourceLocation("minecraft:leaves")))) {
			world.destroyBlock(BlockPos.containing(x + 2, y + y9, z + 0), false);
		}
	}
}
