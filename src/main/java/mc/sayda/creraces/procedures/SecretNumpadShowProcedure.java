/*
 * Returns showSecretNumpad as it is; for a null entity both this and the Hide test report false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).showSecretNumpad;
	}
}
