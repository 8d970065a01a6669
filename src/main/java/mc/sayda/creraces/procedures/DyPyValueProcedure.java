/*
 * Formats the player's dy and py values as a label, with a null entity giving an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DyPyValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round rounds halves up, so a stored -2.5 shows as -2.
		return "DyPy: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py);
	}
}
