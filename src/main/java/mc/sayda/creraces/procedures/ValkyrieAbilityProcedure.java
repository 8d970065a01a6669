package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * The secondary ability of the Valkyrie (race 4). What it does is not in the first commit; only its
 * race gate and its cooldown are: SkillSelect 0 takes A2CD from HARPYA2 and SkillSelect 1 takes
 * A2CD from HARPYA4, less AH percent. Race 4 is the Harpy (IfRaceProcedure, MakeHarpyProcedure), so
 * the cooldowns come from HarpyCommonConfiguration.
 */
public class ValkyrieAbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any other race, or a SkillSelect other than 0 or 1, leaves both cooldowns untouched.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 4) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A2CD is read from the config on every use, so a changed value applies at the
					// next cast.
					_vars.A2CD = HarpyCommonConfiguration.HARPYA2.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// This must follow the A2CD block, because it reads A2CD back. Swapped, it
					// would scale the previous cooldown. A2CD 20 with AH 25 gives 15; AH 100 gives
					// 0.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = HarpyCommonConfiguration.HARPYA4.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
