package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectSpringFairyProcedure {
	public static boolean execute(Entity entity) {
		// A null entity gets false, the same answer as a player who has already chosen a race.
		if (entity == null)
			return false;
		// Returns the SPRINGFAIRYALLOW setting until a race is chosen. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			return FairyCommonConfiguration.SPRINGFAIRYALLOW.get();
		}
		return false;
	}
}
