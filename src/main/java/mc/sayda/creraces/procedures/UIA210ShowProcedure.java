/*
 * Returns true only when ShowCDOverlay is true and UltimateCooldown2 divided by A2CD is strictly
 * below 0.4; a null entity or a cleared flag yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIA210ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ShowCDOverlay == true) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown2
					/ entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD >= 0.4) {
				return false;
			}
			return true;
		}
		return false;
	}
}
