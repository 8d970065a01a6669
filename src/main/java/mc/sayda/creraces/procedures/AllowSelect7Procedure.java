package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect7Procedure {
	public static boolean execute(Entity entity) {
		// A null entity gets false, the same answer as a player who has already chosen a race.
		if (entity == null)
			return false;
		// Returns the ELEMENTALISTALLOW setting until a race is chosen. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			return ElementalistCommonConfiguration.ELEMENTALISTALLOW.get();
		}
		return false;
	}
}
