package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The primary ability of the Werewolf (race 10.1). What it does is not in the first commit; only
 * its race gate and its cooldown are: SkillSelect 0 takes A1CD from WOLFMENA1 and SkillSelect 1
 * takes A1CD from WOLFMENA3, less AH percent.
 */
public class WerewolfUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any other race, or a SkillSelect other than 0 or 1, leaves the cooldown untouched.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 10.1) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A1CD is read from the config on every use, so a changed value applies at the
					// next cast.
					_vars.A1CD = BeastmenCommonConfiguration.WOLFMENA1.get();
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
					_vars.A1CD = BeastmenCommonConfiguration.WOLFMENA3.get();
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
