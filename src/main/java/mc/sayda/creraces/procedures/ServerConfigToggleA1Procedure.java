package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ServerConfigToggleA1Procedure {
	/**
	 * Turns the primary ability button on or off for the whole world.
	 */
	public static void execute(LevelAccessor world) {
		// Only the server's run toggles, so the local run of the button cannot undo it.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			// Each press inverts the stored value. syncData then sends the new value to every
			// client.
			_vars.AllowA1 = !CreracesModVariables.MapVariables.get(world).AllowA1;
			_vars.syncData(world);
		}
	}
}
