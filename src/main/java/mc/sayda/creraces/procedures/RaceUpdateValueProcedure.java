/*
 * Gives "RaceUpdate: true" or "RaceUpdate: false" from the player's RaceUpdate flag; a null entity
 * gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceUpdateValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "RaceUpdate: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceUpdate;
	}
}
