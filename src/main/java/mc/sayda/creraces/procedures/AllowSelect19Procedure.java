package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect19Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns the SLIMEALLOW setting until a race is chosen. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The config value is read anew on each call, so the current setting applies; nothing
			// is cached here.
			return SlimeCommonConfiguration.SLIMEALLOW.get();
		}
		return false;
	}
}
