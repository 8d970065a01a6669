/*
 * Returns the VELOXALLOW config value while the entity has not chosen a race, and false for a null
 * entity or one that already chose.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectVeloxProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			return VeloxCommonConfiguration.VELOXALLOW.get();
		}
		return false;
	}
}
