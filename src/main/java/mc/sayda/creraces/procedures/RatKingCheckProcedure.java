/*
 * Reports or claims the map-wide Rat King title for a player of race 18, using messages above the
 * hotbar. The holder is stored as a UUID string in the synced map variables, and both "" and
 * "None" mean that nobody holds it. When the title is unclaimed, a sneaking player claims it at
 * once and a standing player is told how. When it is claimed, the player learns whether they hold
 * it. Players of any other race get only a failure message.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatKingCheckProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
			if (!CreracesModVariables.MapVariables.get(world).RatKing.equals("") && !CreracesModVariables.MapVariables.get(world).RatKing.equals("None")) {
				if ((entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
					// The second argument true shows the text on the action bar instead of in
					// chat.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You are the Rat King!"), true);
				} else {
					if (!(entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You're not the Rat King, take them down to claim their crown!"), true);
					}
				}
			} else {
				if (!entity.isShiftKeyDown()) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Do you want to become the Rat King? (Sneak + right-click to claim the crown)"), true);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You are now the Rat King!"), true);
					{
						CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
						// Once a UUID string is stored here, later calls by every player take the
						// claimed branch.
						_vars.RatKing = entity.getStringUUID();
						_vars.syncData(world);
					}
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You can't seem figure out how to use it..."), true);
		}
	}
}
