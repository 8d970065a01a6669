/*
 * Labels the player's skill points rounded to a whole number, so 2.6 shows as "SkillPoints: 3".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillPointsValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "SkillPoints: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints);
	}
}
