/*
 * Returns true only when ShowCDOverlay is true and UltimateCooldown divided by A1CD is strictly
 * below 0.4666666667; a null entity or a cleared flag yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIA19ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ShowCDOverlay == true) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown
					/ entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD >= 0.4666666667) {
				return false;
			}
			return true;
		}
		return false;
	}
}
