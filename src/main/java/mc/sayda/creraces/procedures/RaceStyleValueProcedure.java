/*
 * Builds a status line with the player's RaceStyle rounded to the nearest whole number, so 2.6
 * shows as "RaceStyle: 3"; a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceStyleValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "RaceStyle: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceStyle);
	}
}
