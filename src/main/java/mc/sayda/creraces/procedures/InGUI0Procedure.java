/*
 * Sets the player variables' InGUI field to 0, then syncs those variables for the entity; a null
 * entity leaves everything untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class InGUI0Procedure {

	public static void execute(Entity entity) {

		if (entity == null)
			return;

		CreracesModVariables.PlayerVariables playerVars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);

		playerVars.InGUI = 0;

		playerVars.syncPlayerVariables(entity);

	}

}
