/*
 * Formats the player's HasPocket value as a label without rounding; a null entity gives an empty
 * string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class HasPocketValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "HasPocket: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasPocket;
	}
}
