/*
 * Handles the numpad Right button. It advances integer states 5→6 and 7→8 and fractional states
 * 3.1→4.1 and 7.1→8.1, resets every other state to 0 and syncs the result to the player. Right
 * alternates with Left and Down in the middle of the fractional sequence, for example 6.1 →Down
 * 7.1 →Right 8.1 →Left 9.1.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadRightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 5) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 6;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 7) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 8;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 3.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 4.1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 7.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 8.1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				// A wrong press sends the player back to 0, not to the last correct state.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
