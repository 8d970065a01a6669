package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The primary ability of the Winter Fairy (race 5.6). What it does is not in the first commit; only
 * its race gate and its cooldown are: SkillSelect 0 takes A1CD from WINTERFAIRYA1 and SkillSelect 1
 * takes A1CD from WINTERFAIRYA3, less AH percent.
 */
public class WinterFairyUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact match on 5.6, so other 5.x fairies leave the cooldown untouched, as does a
		// SkillSelect other than 0 or 1.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.6) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A1CD is read from the config on every use, so a changed value applies at the
					// next cast.
					_vars.A1CD = FairyCommonConfiguration.WINTERFAIRYA1.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// This must follow the A1CD block, because it reads A1CD back. Swapped, it
					// would scale the previous cooldown. A1CD 20 with AH 25 gives 15; AH 100 gives
					// 0.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = FairyCommonConfiguration.WINTERFAIRYA3.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
