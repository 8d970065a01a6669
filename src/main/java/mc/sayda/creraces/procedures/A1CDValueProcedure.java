/*
 * Formats the first ability's current cooldown and its A1CD value, each rounded, as in "A1CD: 40 /
 * 100"; a null entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class A1CDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "A1CD: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown) + " / "
				+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD);
	}
}
