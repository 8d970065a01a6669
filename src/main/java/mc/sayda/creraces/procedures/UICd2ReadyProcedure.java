/*
 * Reports the second cooldown as ready only while ShowCDOverlay is on and UltimateCooldown2 is
 * zero or below; otherwise, and for null, it gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UICd2ReadyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ShowCDOverlay) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown2 > 0) {
				return false;
			}
			return true;
		}
		return false;
	}
}
