package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DebugLegacyProcedure {
	/**
	 * Debug action: puts RaceRanking back to 0, the two-ability ranking that MakeCR1Procedure gives
	 * when four abilities are off.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the server's run changes RaceRanking, and the sync carries it to the client.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
