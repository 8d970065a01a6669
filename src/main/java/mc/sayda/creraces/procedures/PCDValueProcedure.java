/*
 * Formats the player's PassiveCooldown and PCD as "PCD: a / b", each rounded to a whole number, so
 * 2.6 and 10.0 print as "PCD: 3 / 10"; a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class PCDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "PCD: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD);
	}
}
