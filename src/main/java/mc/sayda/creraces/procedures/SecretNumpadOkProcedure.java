package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Confirms the numpad sequence. State 10, reached by up, up, down, down, left, right, left, right,
 * B, A, opens the Mare's page; every press, right or wrong, restarts the sequence at 0.
 */
public class SecretNumpadOkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the exact count 10 opens the page. Any higher or lower count just resets.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 10) {
			MareSelectorOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		{
			// The reset must stay after the check, or the check would always see 0.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.numNumpad = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
