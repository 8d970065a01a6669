package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DebugCooldownResetProcedure {
	/**
	 * Debug action: ends the running A1, A2 and passive cooldowns.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The screen runs each action on the client too; only the server's run changes the values,
		// and the sync brings them to the client.
		if (world.isClientSide())
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// A cooldown set to 0 is no longer counted by CooldownTickProcedure. All three are
			// cleared whatever the race.
			_vars.UltimateCooldown = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.UltimateCooldown2 = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			// Each value is synced on its own, so the client sees every reset.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PassiveCooldown = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
