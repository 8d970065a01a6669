/*
 * Returns true to show an overlay element while ShowCDOverlay is set and PassiveCooldown divided
 * by PCD is under 0.6.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive7ShowProcedure {
	public static boolean execute(Entity entity) {
		// A null entity hides the element.
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown
					/ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.6)) {
				return true;
			}
		}
		return false;
	}
}
