/*
 * Shows a player, on the server side only, their AD, AP and both ultimate cooldown values on one
 * line.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckADAPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean echo = false;
		// Passing true puts the text on the action bar above the hotbar instead of in chat.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(
					Component.literal("AD: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD + " / AP: "
							+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP + " / A1: "
							+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown + " / A2: "
							+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2),
					true);
	}
}
