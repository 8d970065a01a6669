package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The secondary ability of the Android (race 8). What it does is not in the first commit; only its
 * race gate and its cooldown are: SkillSelect 0 takes A2CD from GOLEMA2 and SkillSelect 1 takes
 * A2CD from GOLEMA4, less AH percent. Race 8 is the Golem (IfRaceProcedure, MakeGolemProcedure), so
 * the cooldowns come from GolemCommonConfiguration.
 */
public class AndroidAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only an IsRace of exactly 8 passes. A value like 8.5 would not, unlike the Math.floor
		// test in DragonbornAbilityProcedure.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 8) {
			// Any SkillSelect other than 0 or 1 starts no cooldown.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = GolemCommonConfiguration.GOLEMA2.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// This reads A2CD back after the block above stored it, so the two steps must
					// stay in this order. For example, A2CD 600 with AH 25 gives 600 * 0.75 = 450
					// ticks.
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = GolemCommonConfiguration.GOLEMA4.get();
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
