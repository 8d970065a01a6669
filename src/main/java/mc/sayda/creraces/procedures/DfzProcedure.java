/*
 * Builds a label with the entity's ItemStacks value rounded to the nearest whole number, or
 * returns an empty string for a null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DfzProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "ItemStacks: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ItemStacks);
	}
}
