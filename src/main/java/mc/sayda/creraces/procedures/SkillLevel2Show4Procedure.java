/*
 * Returns true only when the entity's Skill2Level is exactly 4. A null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillLevel2Show4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Skill2Level == 4) {
			return true;
		}
		return false;
	}
}
