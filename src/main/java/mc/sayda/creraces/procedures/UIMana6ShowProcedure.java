/*
 * True when ResourceBar equals 1 and Mana reaches 0.4 of capacity; any other ResourceBar value or
 * a null entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIMana6ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Capacity is 500 plus three per AP, so AP 100 needs Mana of 320.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 1
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana / (500 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 3) >= 0.4) {
			return true;
		}
		return false;
	}
}
