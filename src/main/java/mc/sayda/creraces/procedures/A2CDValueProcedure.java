/*
 * Formats the second ability's current cooldown and its A2CD value, each rounded, as in "A2CD: 40
 * / 100"; a null entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class A2CDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "A2CD: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2) + " / "
				+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A2CD);
	}
}
