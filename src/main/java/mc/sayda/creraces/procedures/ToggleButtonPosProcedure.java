/*
 * Flips the player's ButtonPos flag on each call and then syncs the player variables, so two calls
 * bring it back to where it started.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ToggleButtonPosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ButtonPos = !entity.getData(CreracesModVariables.PLAYER_VARIABLES).ButtonPos;
			_vars.syncPlayerVariables(entity);
		}
	}
}
