// Stand-in for Minecraft's API: StructureTemplate, plain, for the stand-in host.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

/** A template as the manager gives one for an id that no structure file defines: empty, so placing it places nothing. */
public class StructureTemplate {
	public boolean placeInWorld(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
		return false;
	}
}
