/*
 * Returns the player's ShowCDOverlay flag as stored in their variables, or false when no entity is
 * given.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowCDBarProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowCDOverlay) {
			return true;
		} else {
			return false;
		}
	}
}
