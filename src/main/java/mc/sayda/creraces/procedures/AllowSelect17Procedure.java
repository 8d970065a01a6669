package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect17Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns the KITSUNEALLOW setting until a race is chosen. After that it returns false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The config value is read anew on each call, so the current setting applies; nothing
			// is cached here.
			return KitsuneCommonConfiguration.KITSUNEALLOW.get();
		}
		return false;
	}
}
