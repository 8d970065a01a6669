package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The primary ability of the Orc (race 16). What it does is not in the first commit; only its race
 * gate and its cooldown are: SkillSelect 0 takes A1CD from ORCA1 and SkillSelect 1 takes A1CD from
 * ORCA3, less AH percent.
 */
public class OrcUltimateProcedure {
	/**
	 * Sets the primary cooldown for an Orc. A null entity, another race, or a SkillSelect other
	 * than 0 or 1 leaves every variable unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Matches only when IsRace equals 16, not any other subrace value.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 16) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = OrcCommonConfiguration.ORCA1.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// This must run after A1CD is written, since it reads A1CD back. With AH 25,
					// an A1CD of 40 gives 40 * 0.75 = 30, and an AH of 100 gives 0.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = OrcCommonConfiguration.ORCA3.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// Same order rule as above, using the ORCA3 value.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
