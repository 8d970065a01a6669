/*
 * Returns true when the entity's Skill3Level is 3 or 4. A null entity or any other level gives
 * false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillLevel3Show3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		// The check uses exact matches, so a level of 5 or higher is false.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Skill3Level == 3 || entity.getData(CreracesModVariables.PLAYER_VARIABLES).Skill3Level == 4) {
			return true;
		}
		return false;
	}
}
