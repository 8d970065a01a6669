/*
 * Returns true only when IsRace equals the double 12.2 exactly, so 12 or 12.1 give false, as does
 * a null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIVeloxShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
			return true;
		}
		return false;
	}
}
