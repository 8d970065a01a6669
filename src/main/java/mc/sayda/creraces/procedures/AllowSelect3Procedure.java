/*
 * Returns the DRAGONBORNALLOW config value while the entity has not chosen a race, and false for a
 * null entity or one that already chose one.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			return DragonbornCommonConfiguration.DRAGONBORNALLOW.get();
		}
		return false;
	}
}
