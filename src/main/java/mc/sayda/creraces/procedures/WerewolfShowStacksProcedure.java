/*
 * Reads the player's race and stacks and sends one action-bar message from the server side, or
 * nothing for a null entity or another race.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Shows the beastman's predator stacks on the action bar, in the words HarpyStackPassiveProcedure
 * uses: "Maxed" once the stacks reach WOLFMENSTACKLIMIT. No cooldown is charged.
 */
public class WerewolfShowStacksProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Math.floor lets every IsRace from 10 up to, but not including, 11 pass, so 10.2 counts
		// as well as 10.
		if (Math.floor(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 10) {
			// Reaching the configured limit exactly already gives the Maxed message, for example 5
			// stacks with a limit of 5.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks >= BeastmenCommonConfiguration.WOLFMENSTACKLIMIT.get()) {
				// The client side sends nothing, so each call shows a single message; Math.round
				// turns 4.6 stacks into 5.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Stacks " + "\u00A7c" + "Maxed" + "\u00A7f" + "! (" + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks) + ")"), true);
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Stacks: " + "\u00A7a" + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks)), true);
			}
		}
	}
}
