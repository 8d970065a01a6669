/*
 * Shows the element once Grit divided by 100 reaches 0.06666666667 on resource bar 4, so Grit 7
 * (0.07) shows it while Grit 6 (0.06) and a null entity do not.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIGrit1ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Resource bar 4 is grit, which AddRageProcedure fills up to 100.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ResourceBar == 4
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit / 100 >= 0.06666666667) {
			return true;
		}
		return false;
	}
}
