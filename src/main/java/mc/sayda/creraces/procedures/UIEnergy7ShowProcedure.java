/*
 * True when resource bar 3 is active and Energy divided by 200 exceeds 0.4666666667, so Energy 94
 * (0.47) shows it and 93 (0.465) does not.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIEnergy7ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar) == 3) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).Energy) / 200 <= 0.4666666667) {
				return false;
			}
			return true;
		}
		return false;
	}
}
