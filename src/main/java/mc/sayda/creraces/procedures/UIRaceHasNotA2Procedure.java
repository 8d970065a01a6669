package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIRaceHasNotA2Procedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false, so the no-A2 element stays hidden.
		if (entity == null)
			return false;
		// Every race with a second ability gets its A2 cooldown from its Make procedure, so 0 means
		// there is none.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A2CD == 0) {
			return true;
		}
		return false;
	}
}
