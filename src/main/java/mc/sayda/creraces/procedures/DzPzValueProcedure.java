/*
 * Formats the player's dz and pz values as a label, with a null entity giving an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DzPzValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both values are rounded to whole numbers and joined by a slash, so 3.4 and 7.6 read "3 /
		// 8".
		return "DzPz: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz);
	}
}
