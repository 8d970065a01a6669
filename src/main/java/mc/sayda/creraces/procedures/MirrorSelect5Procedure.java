/*
 * Sets the entity's RaceStyle to 5 and syncs it at once, after which MirrorGUIShow5Procedure
 * returns true. A null entity is ignored.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

import net.minecraft.world.entity.Entity;

public class MirrorSelect5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceStyle = (double) 5;
			_vars.syncPlayerVariables(entity);
		}
	}
}
