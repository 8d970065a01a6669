/*
 * On right-click, a sneaking entity gets PassiveCooldown set to 36000. Otherwise its PassiveStacks
 * advance, RaceUpdate is raised and a player sees the new value in chat. Each write is synced at
 * once.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FsgdRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveCooldown = 36000;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Cycle the tier from 0 up to 9, then wrap back to 0
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks < 9) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Any value below 9 goes up by one, negative values included, so 4 becomes 5.
					// A value of 9 or more falls to the else branch and becomes 0.
					_vars.PassiveStacks = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			{
				Entity _ent = entity;
				// This reads the value just stored, so after a wrap from 9 the message reads
				// "Tier: 0". It is sent only on the server side.
				if (_ent instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Tier: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks), false);
			}
		}
	}
}
