/*
 * Returns true only when the entity's IsRace player variable equals 18, and false for a null
 * entity or any other value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIRatkinShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
			return true;
		}
		return false;
	}
}
