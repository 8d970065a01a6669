/*
 * Flips TrailState between 0 and 1 and shows the newly active mode on the player's action bar,
 * sending the message only from the server side. Any other TrailState value is left unchanged and
 * shows no message.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FrostFireStaffSwitchProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).TrailState == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.TrailState = 1;
				_vars.syncPlayerVariables(entity);
			}
			// Passing true to displayClientMessage shows the text above the hotbar instead of in
			// chat. State 1 is announced as Fire and state 0 as Frost.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7cFire \u00A7fstate now \u00A7aActive")), true);
		} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).TrailState == 1) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.TrailState = 0;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7bFrost \u00A7fstate now \u00A7aActive")), true);
		}
	}
}
