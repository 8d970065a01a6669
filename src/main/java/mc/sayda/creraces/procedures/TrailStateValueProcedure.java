/*
 * Formats the stored TrailState, rounded, as a label: a value of 1 gives "TrailState: 1". A null
 * entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class TrailStateValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "TrailState: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).TrailState);
	}
}
