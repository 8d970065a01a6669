/*
 * True only when the player's IsRace is exactly 9.3; any other value, 9 included, and a null
 * entity give false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIDryadShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
			return true;
		}
		return false;
	}
}
