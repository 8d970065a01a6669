/*
 * Returns true only when the entity's RaceStyle is exactly 3, and false for a null entity. It
 * never changes the value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

import net.minecraft.world.entity.Entity;

public class MirrorGUIShow3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceStyle == 3) {
			return true;
		}
		return false;
	}
}
