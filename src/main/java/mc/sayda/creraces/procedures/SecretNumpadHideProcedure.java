/*
 * Returns true when showSecretNumpad is off; a null entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadHideProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).showSecretNumpad);
	}
}
