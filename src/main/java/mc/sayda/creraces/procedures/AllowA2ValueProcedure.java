/*
 * Builds a label string from the AllowA2 value stored in the given world's map variables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class AllowA2ValueProcedure {
	public static String execute(LevelAccessor world) {
		return "AllowA2: " + CreracesModVariables.MapVariables.get(world).AllowA2;
	}
}
