/*
 * Returns true only with ShowCDOverlay on and PassiveCooldown under 0.3333333333 of PCD;
 * otherwise, or for a null entity, false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive11ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			// A ratio at or above the threshold hides the step; with PCD 150 that is from about
			// 50.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown / (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.3333333333) {
				return false;
			}
			return true;
		}
		return false;
	}
}
