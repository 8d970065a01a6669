/*
 * Handles the numpad B button. State 8 advances to 9, which the A button then expects; any other
 * state resets the sequence to 0, and the result is synced to the player.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadBProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 8) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 9;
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
