/*
 * Formats the player's dx and px values as a label, with a null entity giving an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DxPxValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round rounds halves up, so a stored 2.5 shows as 3.
		return "DxPx: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px);
	}
}
