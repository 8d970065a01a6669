/*
 * Returns true only when Skill2Level is at least 1, and false for a null entity or any lower
 * level.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowUp2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill2Level >= 1) {
			return true;
		} else {
			return false;
		}
	}
}
