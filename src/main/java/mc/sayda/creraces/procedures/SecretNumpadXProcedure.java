/*
 * Resets the per-player numpad code to 0 whatever its current value and syncs the change, which
 * clears any partial sequence.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.numNumpad = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
