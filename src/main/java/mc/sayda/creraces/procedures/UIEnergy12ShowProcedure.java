/*
 * Returns true only when ResourceBar equals 3 and Energy divided by 200 is strictly above 0.8; a
 * null entity or another ResourceBar yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIEnergy12ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar) == 3) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).Energy) / 200 <= 0.8) {
				return false;
			}
			return true;
		}
		return false;
	}
}
