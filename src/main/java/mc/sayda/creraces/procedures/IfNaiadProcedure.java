package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Per-tick upkeep for Naiad (race 9.2), run by IfRaceProcedure. The race's upkeep is not in the
 * first commit; only its race gate is.
 */
public class IfNaiadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact match: only 9.2 passes, so 9.1 and 9.3 go to IfOreadProcedure and IfDryadProcedure
		// instead.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.2) {
		}
	}
}
