/*
 * Returns true to show an overlay element while ShowCDOverlay is set and PassiveCooldown divided
 * by PCD is under 0.5333333334.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive8ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			// A ratio of 0.5 passes this test, while 0.6 fails it.
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown
					/ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.5333333334)) {
				return true;
			}
		}
		return false;
	}
}
