package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect2Procedure {
	/**
	 * A null entity gets false, the same answer as a player who has already chosen a race.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns the DWARFALLOW setting until a race is chosen. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			return DwarfCommonConfiguration.DWARFALLOW.get();
		}
		return false;
	}
}
