/*
 * Formats the player's HumanCheck value as a label without rounding; a null entity gives an empty
 * string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class HumanCheckValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "HumanCheck: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HumanCheck;
	}
}
