/*
 * While ShowCDOverlay is set, shows this step only while PassiveCooldown is below 0.4 of PCD; with
 * the overlay off or a null entity it returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive10ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			// With PCD 150, the step hides once PassiveCooldown reaches about 60.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown / (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD >= 0.4) {
				return false;
			}
			return true;
		}
		return false;
	}
}
