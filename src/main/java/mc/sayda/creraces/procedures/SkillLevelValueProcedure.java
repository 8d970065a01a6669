/*
 * Builds one label from the four skill levels, each rounded to a whole number and joined by
 * slashes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillLevelValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Levels 1, 2.4, 3 and 0.5 print as "SkillLevel: 1 / 2 / 3 / 1", and a null entity gives
		// an empty string.
		return "SkillLevel: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill1Level) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill2Level) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill3Level) + " / " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Skill4Level);
	}
}
