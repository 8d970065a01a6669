/*
 * True when resource bar 4 is active and Grit divided by 100 reaches 1, so only a full Grit of 100
 * or more shows it and 99 does not.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIGrit15ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 4
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit / 100 >= 1) {
			return true;
		}
		return false;
	}
}
