package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ServerConfigToggleA2Procedure {
	/**
	 * Turns the secondary ability button on or off for the whole world.
	 */
	public static void execute(LevelAccessor world) {
		// Only the server's run toggles, so the local run of the button cannot undo it.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			// Each press inverts the stored value. syncData then sends the new value to every
			// client.
			_vars.AllowA2 = !CreracesModVariables.MapVariables.get(world).AllowA2;
			_vars.syncData(world);
		}
	}
}
