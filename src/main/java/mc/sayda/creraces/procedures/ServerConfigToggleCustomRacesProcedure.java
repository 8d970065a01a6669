package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ServerConfigToggleCustomRacesProcedure {
	/**
	 * Toggles the world's UseCustomRaces value that the button's label names.
	 */
	public static void execute(LevelAccessor world) {
		// Only the server's run toggles, so the local run of the button cannot undo it.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
			// Each press inverts the stored value. syncData then sends the new value to every
			// client.
			_vars.UseCustomRaces = !CreracesModVariables.MapVariables.get(world).UseCustomRaces;
			_vars.syncData(world);
		}
	}
}
