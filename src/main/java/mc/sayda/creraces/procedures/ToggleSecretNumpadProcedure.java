package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Completes the secret numpad sequence: shows the numpad when hidden and hides it when shown.
 */
public class ToggleSecretNumpadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Inverts the stored flag, so a second call undoes the first. The sync after the write
			// publishes the new value.
			_vars.showSecretNumpad = !entity.getData(CreracesModVariables.PLAYER_VARIABLES).showSecretNumpad;
			_vars.syncPlayerVariables(entity);
		}
	}
}
