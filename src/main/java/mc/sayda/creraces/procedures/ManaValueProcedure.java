/*
 * Formats the entity's stored Mana as a display line, or returns an empty string for a null
 * entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ManaValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round gives a whole number, so 7.6 Mana shows as "Mana: 8".
		return "Mana: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana);
	}
}
