/*
 * Returns true while ShowCDOverlay is on and PassiveCooldown is below 0.99 of PCD; with the
 * overlay off or a null entity, false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive1ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			// This is the highest cut: with PCD 150 the step hides only from 148.5.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown / (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.99) {
				return false;
			}
			return true;
		}
		return false;
	}
}
