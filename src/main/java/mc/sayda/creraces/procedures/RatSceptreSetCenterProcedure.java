/*
 * Places the rat den center for the Rat King at the scepter's position. Only a race-18 player
 * whose UUID matches the stored RatKing gets past the checks. Every other case goes to
 * RatKingCheckProcedure, which reports the title status or, when the title is unclaimed and the
 * player is sneaking, claims it. A new den can be placed only while the stored ratden coordinates
 * are all zero, and the player must sneak to confirm it.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatSceptreSetCenterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
			if (!CreracesModVariables.MapVariables.get(world).RatKing.equals("") && !CreracesModVariables.MapVariables.get(world).RatKing.equals("None")) {
				if ((entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
					if (CreracesModVariables.MapVariables.get(world).ratdenX == 0 && CreracesModVariables.MapVariables.get(world).ratdenY == 0
							&& CreracesModVariables.MapVariables.get(world).ratdenZ == 0) {
						if (!entity.isShiftKeyDown()) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Do you want to set this location as the Rat den? (Sneak + right-click to set)"), true);
						} else {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Rat den center block \u00a7aPlaced\u00a7f!"), false);
							// The block goes one above the clicked position, and ratdenY stores y
							// + 1 to match. A click at (10, 64, -5) places the block at (10, 65,
							// -5) and stores those values. Flag 3 updates neighbours and sends the
							// change to clients.
							world.setBlock(BlockPos.containing(x, y + 1, z), CreracesModBlocks.RAT_DEN_CENTER.get().defaultBlockState(), 3);
							{
								CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
								_vars.ratdenX = x;
								_vars.syncData(world);
							}
							{
								CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
								_vars.ratdenY = (y + 1);
								_vars.syncData(world);
							}
							{
								CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
								_vars.ratdenZ = z;
								_vars.syncData(world);
							}
						}
					} else {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("A Rat den already exists, remove that one first!"), true);
					}
				} else {
					if (!(entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
						RatKingCheckProcedure.execute(world, entity);
					}
				}
			} else {
				// Because an unclaimed title leads here, one sneak-click claims the crown and a
				// second sneak-click places the den.
				RatKingCheckProcedure.execute(world, entity);
			}
		} else {
			RatKingCheckProcedure.execute(world, entity);
		}
	}
}
