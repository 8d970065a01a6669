/*
 * Formats the stored Trail flag as "Trail: true" or "Trail: false". A null entity yields an empty
 * string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class TrailValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Trail: " + ("" + entity.getData(CreracesModVariables.PLAYER_VARIABLES).Trail);
	}
}
