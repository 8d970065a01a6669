/*
 * Shows this mana step when ResourceBar is 1 and Mana fills at least 0.4666666667 of capacity; a
 * null entity yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIMana7ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With AP 100, capacity 800 means Mana must reach about 373.3.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 1
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana / (500 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP * 3) >= 0.4666666667) {
			return true;
		}
		return false;
	}
}
