package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect5Procedure {
	public static boolean execute(Entity entity) {
		// A null entity gets false, so no race selection is offered to it.
		if (entity == null)
			return false;
		// Until a race is chosen, true while any of the six fairy kinds is allowed, the same rule
		// RaceUpdateProcedure uses for the fairy code 5. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The || chain stops at the first fairy kind that is enabled, so later settings are
			// not read once one is true.
			return FairyCommonConfiguration.LIGHTFAIRYALLOW.get() || FairyCommonConfiguration.DARKFAIRYALLOW.get()
					|| FairyCommonConfiguration.SPRINGFAIRYALLOW.get() || FairyCommonConfiguration.SUMMERFAIRYALLOW.get()
					|| FairyCommonConfiguration.AUTUMNFAIRYALLOW.get() || FairyCommonConfiguration.WINTERFAIRYALLOW.get();
		}
		return false;
	}
}
