package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Raises RaceUpdate, so RaceUpdateProcedure reapplies the race's modifiers on the next tick.
 * MakeGoblinProcedure sets the same flag in place of calling this.
 */
public class RespawnRaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Only RaceUpdate changes here. Every other player value stays as it is.
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
