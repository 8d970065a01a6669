package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIHumanShowProcedure {
	/**
	 * A null entity returns false, so the human icon stays hidden.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// IsRace 0 is also the value of a player with no race yet, so the human icon also needs
		// HasChoosenRace.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			return true;
		}
		return false;
	}
}
