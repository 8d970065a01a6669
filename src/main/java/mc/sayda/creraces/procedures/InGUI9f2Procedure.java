/*
 * Stores 9.2 in the entity's InGUI player variable and syncs it; a null entity leaves everything
 * unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class InGUI9f2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			tmpvar.InGUI = 9.2;
			tmpvar.syncPlayerVariables(entity);
		}
	}
}
