/*
 * Returns the player's stored ButtonPos flag as is, and false when the entity is null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowSkillTabProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ButtonPos) {
			return true;
		} else {
			return false;
		}
	}
}
