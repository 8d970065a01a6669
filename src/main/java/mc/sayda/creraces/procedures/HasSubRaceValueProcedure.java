package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class HasSubRaceValueProcedure {
	/**
	 * Custom race codes such as -1 are whole numbers, so they read false here.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A subrace is a race code with a fractional part, such as 5.1 or 9.3.
		return "HasSubRace: " + ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace));
	}
}
