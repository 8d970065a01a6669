/*
 * Returns true to show a rage bar element only when ResourceBar equals 2 and Rage divided by 100
 * reaches 0.9333333334; a null entity hides it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIRage14ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 2 && (entity
				.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage / 100 >= 0.9333333334) {
			return true;
		}
		return false;
	}
}
