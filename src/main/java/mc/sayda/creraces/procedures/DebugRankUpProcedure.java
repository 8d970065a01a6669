/*
 * Debug menu action that steps RaceRanking up by one on the server, stopping at a cap.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DebugRankUpProcedure {
	/**
	 * Debug action: raises RaceRanking by one.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide())
			return;
		// Rank 3 is the highest that SwapSkillsProcedure pages through.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking < 3) {
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// A ranking of 2 becomes 3; at 3 the check above skips the block, so repeated clicks
			// leave it at 3.
			_vars.RaceRanking = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking + 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
