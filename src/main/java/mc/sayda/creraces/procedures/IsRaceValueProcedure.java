/*
 * Builds a readout of the entity's IsRace and IsRace2 player variables, such as "IsRace: 9.4 /
 * 9.4"; a null entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class IsRaceValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("IsRace: "
				+ (String.valueOf((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) + " / " + String.valueOf((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace2)));
	}
}
