/*
 * Decides whether race overlays show: the RACEOVERLAYS config flag and the player's own
 * ShowRaceOverlay setting must both be true.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowOverlaysProcedure {
	public static boolean execute(Entity entity) {
		// A null entity counts as hidden.
		if (entity == null)
			return false;
		if (CreracesCommonConfiguration.RACEOVERLAYS.get() && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowRaceOverlay) {
			return true;
		}
		return false;
	}
}
