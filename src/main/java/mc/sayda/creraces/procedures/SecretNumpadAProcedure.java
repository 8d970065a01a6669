/*
 * Handles the numpad A button. State 9 advances to 10, the highest integer state any of these
 * procedures sets. Any other state, including the fractional ones, resets to 0, and the result is
 * synced to the player.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 9) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 10;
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
