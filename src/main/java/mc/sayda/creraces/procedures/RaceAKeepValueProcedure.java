/*
 * Formats the player's RaceAbilityKeep, rounded to a whole number, as "RaceAKeep: n"; a null
 * entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceAKeepValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "RaceAKeep: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep);
	}
}
