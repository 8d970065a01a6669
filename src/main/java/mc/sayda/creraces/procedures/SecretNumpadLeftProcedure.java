/*
 * Handles the numpad Left button. It advances integer states 4→5 and 6→7 and fractional states
 * 1.1→2.1, 5.1→6.1 and 8.1→9.1; anything else resets to 0. Traced across the procedures, the
 * integer path runs 1→2 (secondary key), 2→3→4 (Down), 4→5 (Left), 5→6 (Right), 6→7 (Left), 7→8
 * (Right), 8→9 (B), 9→10 (A).
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadLeftProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 4) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 5;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 6) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 7;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 1.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 2.1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 5.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 6.1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 8.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 9.1;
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
