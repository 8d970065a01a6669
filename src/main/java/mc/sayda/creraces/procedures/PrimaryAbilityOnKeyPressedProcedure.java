/*
 * Advances a hidden numpad key sequence for players who have not yet chosen a race, then prepares
 * and fires the primary ability. The counter numNumpad and the flag showSecretNumpad live in the
 * synced player variables, so each change is written back through syncPlayerVariables straight
 * after it is made. Skill selection is reset to slot 0 unless ability switching is on, and every
 * call with a non-null entity ends by passing the same arguments to Ability1ManagerProcedure.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PrimaryAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) == false
				&& (CreracesCommonConfiguration.SECRETNUMPAD.get()).booleanValue() == true) {
			// Only counter values 0 and 2 advance, to 1 and 3. Any other value, such as 1 after
			// two primary presses in a row, hides the numpad and restarts the counter at 0.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.numNumpad = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).numNumpad == 2) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.numNumpad = 3;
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
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.showSecretNumpad = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AbilitySwitching == false) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.SkillSelect = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		Ability1ManagerProcedure.execute(world, x, y, z, entity);
	}
}
