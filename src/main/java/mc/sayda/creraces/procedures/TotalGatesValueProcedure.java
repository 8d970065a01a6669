package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TotalGatesValueProcedure {
	/**
	 * Takes no entity and so needs no null check. An empty list shows 0.
	 */
	public static String execute(LevelAccessor world) {
		// Counts the torii gates stored for this dimension.
		return "TotalGates: " + CreracesModVariables.WorldVariables.get(world).ToriiGates.size();
	}
}
