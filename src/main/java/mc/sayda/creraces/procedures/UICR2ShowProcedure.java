/*
 * Returns true only when the entity's IsRace value equals exactly -2; a null entity or any other
 * value yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UICR2ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == -2) {
			return true;
		}
		return false;
	}
}
