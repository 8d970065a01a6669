/*
 * Builds a status line with the player's ShowRaceOverlay and ShowCDOverlay values separated by a
 * slash, or returns an empty string for a null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceOverlaysValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "ShowOverlays: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowRaceOverlay + " / " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay;
	}
}
