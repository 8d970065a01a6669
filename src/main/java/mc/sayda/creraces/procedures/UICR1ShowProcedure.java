/*
 * Returns true only when the entity's IsRace value equals exactly -1; a null entity or any other
 * value yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UICR1ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == -1) {
			return true;
		}
		return false;
	}
}
