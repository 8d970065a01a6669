/*
 * Builds the label "WorldState: n" from the map variable WorldState, rounded to the nearest whole
 * number.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class WorldStateValueProcedure {
	public static String execute(LevelAccessor world) {
		return "WorldState: " + Math.round(CreracesModVariables.MapVariables.get(world).WorldState);
	}
}
