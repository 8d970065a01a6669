/*
 * Returns true only when ShowCDOverlay is on and UltimateCooldown divided by A1CD is below
 * 0.2666666667; for example, 2 and 10 give 0.2. Otherwise it returns false, as it does for null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIA112ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ShowCDOverlay) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown / entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD >= 0.2666666667) {
				return false;
			}
			return true;
		}
		return false;
	}
}
