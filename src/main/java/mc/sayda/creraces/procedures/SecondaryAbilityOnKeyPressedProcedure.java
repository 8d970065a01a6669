/*
 * Handles the secondary-ability key: it first feeds the hidden numpad sequence and then runs the
 * ability. A player with no race chosen uses the sequence only while the SECRETNUMPAD config is
 * on. In that case state 1 advances to 2, state 3 toggles the numpad through
 * ToggleSecretNumpadProcedure and restarts at 0, and any other state hides the numpad and
 * restarts. Every other player just has the numpad hidden. SkillSelect resets to 0 unless ability
 * switching is on, and Ability2ManagerProcedure runs last in all cases.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SecondaryAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The double negation reads as: race already chosen, or config off.
		if (!(!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) && (CreracesCommonConfiguration.SECRETNUMPAD.get()) == true)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.showSecretNumpad = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.numNumpad = 2;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 3) {
				// Pressing at state 3 completes 1→2→3, where Down is the step that moves 2 to 3.
				ToggleSecretNumpadProcedure.execute(entity);
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.numNumpad = 0;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.showSecretNumpad = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.numNumpad = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// With switching off, Ability2ManagerProcedure always sees SkillSelect 0.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AbilitySwitching)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.SkillSelect = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		Ability2ManagerProcedure.execute(world, x, y, z, entity);
	}
}
