/*
 * Returns true when the entity's IsRace player variable matches any of seven listed values, and
 * false for a null entity or any other value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIUnknownShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each comparison reads the player variables again, and the first match stops the chain
		// and returns true.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 3
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.2
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.3
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.4) {
			return true;
		}
		return false;
	}
}
