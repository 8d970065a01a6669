/*
 * Formats the entity's AbilitySwitching player variable as "AbilitySwitching: " followed by its
 * value; a null entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AbilitySwitchingValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AbilitySwitching: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AbilitySwitching;
	}
}
