/*
 * Advances a per-player numpad code one step on each Up input, keeping the value in the entity's
 * player variables and syncing after every write.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadUpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the exact stored values 0, 1, 2.1 and 4.1 advance, to 1, 2, 3.1 and 5.1
		// respectively, using exact equality on the number.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 2;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 2.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 3.1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 4.1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 5.1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				// Any other value resets to 0; for example, 0 goes to 1, then 2, and a third Up
				// from 2 lands here.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.numNumpad = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
