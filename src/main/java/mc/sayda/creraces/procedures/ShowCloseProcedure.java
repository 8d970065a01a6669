package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Follows the player's ButtonPos flag, which ToggleButtonPosProcedure flips; a null entity returns
 * false.
 */
public class ShowCloseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// ShowFarProcedure returns the inverse, so exactly one of the two positions shows.
		return entity.getData(CreracesModVariables.PLAYER_VARIABLES).ButtonPos;
	}
}
