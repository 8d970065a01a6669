/*
 * Returns true if any of Skill1Level, Skill2Level or Skill3Level is at least 1, and false only
 * when all three are below 1 or the entity is null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowUp1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill3Level >= 1
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill2Level >= 1
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill1Level >= 1) {
			return true;
		} else {
			return false;
		}
	}
}
