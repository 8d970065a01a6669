/*
 * Returns true only when the entity's ButtonPos flag is false; a null entity or a true flag gives
 * false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class HideSkillTabProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ButtonPos) {
			return true;
		}
		return false;
	}
}
