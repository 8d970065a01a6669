/*
 * True only when the player's IsRace is exactly 7; any other value, such as 7.1, and a null entity
 * give false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIElementalistShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			return true;
		}
		return false;
	}
}
