package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect14Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns the PIXIEALLOW setting until a race is chosen. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The config value is read anew on each call, so the current setting applies; nothing
			// is cached here.
			return PixieCommonConfiguration.PIXIEALLOW.get();
		}
		return false;
	}
}
