/*
 * Handles the numpad Down button, which serves two sequences: the integer one (2→3, 3→4) and the
 * fractional one (0→1.1, 6.1→7.1, 9.1→10.1). Any state not listed resets to 0, so a wrong press
 * restarts whichever sequence was in progress.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadDownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 2) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 3;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 3) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 4;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 6.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 7.1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 9.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 10.1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 1.1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
