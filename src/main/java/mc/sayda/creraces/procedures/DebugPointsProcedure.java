/*
 * Debug menu action that adds a fixed amount to the player's SkillPoints, changing them only on
 * the server.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DebugPointsProcedure {
	/**
	 * Debug action: gives 250 SkillPoints, the price of one skill level step.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Client runs return early; the server's new total reaches the client through the sync.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Adds to the current total, so 100 points become 350.
			_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints + 250;
			_vars.syncPlayerVariables(entity);
		}
	}
}
