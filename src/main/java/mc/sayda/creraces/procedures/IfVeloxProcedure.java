package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Per-tick upkeep for Velox (race 12.2), run by IfRaceProcedure. The race's upkeep is not in the
 * first commit; only its race gate is.
 */
public class IfVeloxProcedure {
	/**
	 * Takes only the entity, unlike the other race gates; only exactly 12.2 passes, not Elf's
	 * 12.1.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 12.2) {
		}
	}
}
