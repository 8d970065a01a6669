package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Per-tick upkeep for Dragonborn (race 3.x), run by IfRaceProcedure. The race's upkeep is not in
 * the first commit; only its race gate is.
 */
public class IfDragonbornProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Flooring lets every 3.x subrace through: 3.0 and 3.4 both pass, 4.0 does not.
		if (Math.floor(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 3) {
		}
	}
}
