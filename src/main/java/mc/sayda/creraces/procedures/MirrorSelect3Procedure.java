/*
 * Sets the entity's RaceStyle to 3 and syncs it at once, after which MirrorGUIShow3Procedure
 * returns true. A null entity is ignored.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

import net.minecraft.world.entity.Entity;

public class MirrorSelect3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceStyle = (double) 3;
			_vars.syncPlayerVariables(entity);
		}
	}
}
