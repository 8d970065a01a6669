/*
 * Lets only the current Rat King remove the rat den center block from its screen. It destroys the
 * block at the given position without drops, zeroes the ratden coordinates in the synced map
 * variables and closes the screen. All-zero coordinates are the no-den state that
 * RatSceptreSetCenterProcedure checks before it allows a new den. Anyone else sees a refusal in
 * the label, cleared by a task queued with a delay of 60.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Map<Object, Object> guistate) {
		if (entity == null || guistate == null)
			return;
		// The player's UUID string is compared with the stored RatKing value, so the unclaimed
		// markers "" and "None" never match.
		if ((entity.getStringUUID()).equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
			world.destroyBlock(BlockPos.containing(x, y, z), false);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Rat den center block \u00a7cRemoved\u00a7f!"), false);
			{
				CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
				_vars.ratdenX = 0;
				_vars.syncData(world);
			}
			{
				CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
				_vars.ratdenY = 0;
				_vars.syncData(world);
			}
			{
				CreracesModVariables.MapVariables _vars = CreracesModVariables.MapVariables.get(world);
				_vars.ratdenZ = 0;
				_vars.syncData(world);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			{
				Object _obj = guistate.get("text:label");
				if (_obj instanceof EditBox _tf)
					_tf.setValue(("You're not the Rat King!"));
			}
			CreracesMod.queueServerWork(60, () -> {
				{
					Object _obj = guistate.get("text:label");
					if (_obj instanceof EditBox _tf)
						_tf.setValue((""));
				}
			});
		}
	}
}
