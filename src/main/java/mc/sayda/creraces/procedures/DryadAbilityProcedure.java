package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The secondary ability of the Dryad (race 9.3). What it does is not in the first commit; only its
 * race gate and its cooldown are: SkillSelect 0 takes A2CD from DRYADA2 and SkillSelect 1 takes
 * A2CD from DRYADA4, less AH percent.
 */
public class DryadAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Exact match, so only 9.3 passes, not 9 or any other 9.x code.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.3) {
			// Any SkillSelect other than 0 or 1 leaves both cooldown values as they were.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = NymphCommonConfiguration.DRYADA2.get();
					// Synced at once so the client sees the new base cooldown.
					_vars.syncPlayerVariables(entity);
				}
				{
					// Must come after the A2CD write because it reads A2CD back. With A2CD 40 and
					// AH 25 the cooldown is 40 * 0.75 = 30, and an AH of 100 gives 0.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = NymphCommonConfiguration.DRYADA4.get();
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
