/*
 * Returns true when the entity's Skill1Level is 2, 3 or 4, and false for a null entity or any
 * other level.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillLevel1Show2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		// Only these three exact values count, so levels above 4 return false.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Skill1Level == 2 || entity.getData(CreracesModVariables.PLAYER_VARIABLES).Skill1Level == 3
				|| entity.getData(CreracesModVariables.PLAYER_VARIABLES).Skill1Level == 4) {
			return true;
		}
		return false;
	}
}
