package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * The opposite of ShowCloseProcedure: true while the player's ButtonPos flag is off; a null entity
 * returns false.
 */
public class ShowFarProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Must stay the exact negation of ShowCloseProcedure, or both positions or neither would
		// show.
		return !entity.getData(CreracesModVariables.PLAYER_VARIABLES).ButtonPos;
	}
}
