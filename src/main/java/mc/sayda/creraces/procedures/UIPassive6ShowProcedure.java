/*
 * With ShowCDOverlay on, this step shows while PassiveCooldown is under 0.6666666667 of PCD; an
 * unset flag or null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive6ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			// For PCD 150 the step hides once PassiveCooldown reaches about 100.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown / (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.6666666667) {
				return false;
			}
			return true;
		}
		return false;
	}
}
