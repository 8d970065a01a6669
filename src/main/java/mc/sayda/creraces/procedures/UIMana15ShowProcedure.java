/*
 * Shows the highest mana step only when ResourceBar is 1 and Mana has reached full capacity; a
 * null entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIMana15ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// At AP 0 the capacity is 500, so Mana must be at least 500.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 1
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana / (500 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 3) >= 1) {
			return true;
		}
		return false;
	}
}
