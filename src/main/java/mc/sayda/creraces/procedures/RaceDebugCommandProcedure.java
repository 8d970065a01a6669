/*
 * Handles a debug command whose numeric "code" argument picks a report sent as chat to the
 * executing player. One code lists every online player's display name with their IsRace value.
 * Another lists each stored Torii gate position with its index. Any other code does nothing.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RaceDebugCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		if (DoubleArgumentType.getDouble(arguments, "code") == 646727) {
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Reports reach the executor only when it is a Player on the logical server, so a
				// non-player source gets no output.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((entityiterator.getDisplayName().getString()) + " / " + (entityiterator.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace), false);
			}
		} else {
			if (DoubleArgumentType.getDouble(arguments, "code") == 242757) {
				count = 0;
				// count moves in step with index0 and is the number printed, so the first gate
				// prints as "0: " followed by its vector's text form.
				for (int index0 = 0; index0 < (CreracesModVariables.WorldVariables.get(world).ToriiGates.size()); index0++) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(Math.round(count) + ": " + (new Object() {
							// Returns Vec3.ZERO instead of throwing when the index is out of
							// range.
							public Vec3 get(List<Vec3> list, int index) {
								try {
									return list.get(index);
								} catch (Exception e) {
								}
								return Vec3.ZERO;
							}
						}.get(CreracesModVariables.WorldVariables.get(world).ToriiGates, (int) count))), false);
					count = count + 1;
				}
			}
		}
	}
}
