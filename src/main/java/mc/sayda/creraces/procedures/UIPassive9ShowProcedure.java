/*
 * Returns true to show an overlay element while ShowCDOverlay is set and PassiveCooldown divided
 * by PCD is under 0.4666666667.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive9ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			// A ratio of 0.4 passes this test, while 0.5 fails it.
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown
					/ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.4666666667)) {
				return true;
			}
		}
		return false;
	}
}
