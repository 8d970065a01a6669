/*
 * Handles the primary button of a rat den screen. It teleports the player to the position in their
 * dx, dy and dz variables and then closes the screen. When all three are zero the position counts
 * as unset, so a destination exactly at the origin cannot be used. In that case the label shows a
 * notice instead, which a task queued with a delay of 60 clears.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterPrimaryProcedure {
	public static void execute(LevelAccessor world, Entity entity, Map<Object, Object> guistate) {
		if (entity == null || guistate == null)
			return;
		double random = 0;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy == 0
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz == 0) {
			{
				Object _obj = guistate.get("text:label");
				if (_obj instanceof EditBox _tf)
					_tf.setValue(("This hole seems to be missing!"));
			}
			// The delayed task looks up the same guistate entry again, so it does nothing if the
			// label is missing or is not an EditBox.
			CreracesMod.queueServerWork(60, () -> {
				{
					Object _obj = guistate.get("text:label");
					if (_obj instanceof EditBox _tf)
						_tf.setValue((""));
				}
			});
		} else {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz);
				// Server players also get a connection teleport that keeps their current yaw and
				// pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz, _ent.getYRot(), _ent.getXRot());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
