/*
 * Debug menu action that clears the player's SkillPoints, changing them only on the server.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DebugPointsResetProcedure {
	/**
	 * Debug action: sets SkillPoints back to 0.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the client nothing changes; the server's zeroed value arrives through
		// syncPlayerVariables.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.SkillPoints = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
