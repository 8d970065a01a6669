/*
 * Labels the TotalPockets map variable of the given world, rounded to a whole number, as
 * "TotalPockets: N".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TotalPocketsValueProcedure {
	public static String execute(LevelAccessor world) {
		return "TotalPockets: " + Math.round(CreracesModVariables.MapVariables.get(world).TotalPockets);
	}
}
