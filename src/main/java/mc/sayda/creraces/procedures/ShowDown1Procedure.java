/*
 * Returns true when either Skill3Level or Skill4Level is at least 1, and false otherwise or for a
 * null entity; for example, levels 0 and 2 give true.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowDown1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill3Level >= 1
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill4Level >= 1) {
			return true;
		} else {
			return false;
		}
	}
}
