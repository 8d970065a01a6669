package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The primary ability of the Axolotl (race 6.6). What it does is not in the first commit; only its
 * race gate and its cooldown are. The race has no configuration class, so the cooldown is the A1CD
 * that MakeAxolotlProcedure stores, less AH percent.
 */
public class AxolotlUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 6.6) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// A1CD is used as stored and is not set here. An AH of 100 or more gives 0 or a
				// negative cooldown, which CooldownTickProcedure never counts down.
				_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
