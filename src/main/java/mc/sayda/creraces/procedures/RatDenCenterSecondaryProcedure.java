/*
 * Handles the secondary button of the rat den screen. It teleports the player to the position in
 * their px, py and pz variables and then closes the screen. If all three are zero the position
 * counts as unset, and the label shows a notice instead, which a task queued with a delay of 60
 * clears.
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

public class RatDenCenterSecondaryProcedure {
	public static void execute(LevelAccessor world, Entity entity, Map<Object, Object> guistate) {
		if (entity == null || guistate == null)
			return;
		double random = 0;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz == 0) {
			{
				Object _obj = guistate.get("text:label");
				if (_obj instanceof EditBox _tf)
					_tf.setValue(("This hole seems to be missing!"));
			}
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
				_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz);
				// Server players also receive a connection teleport that keeps their current yaw
				// and pitch, next to the plain teleportTo.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz, _ent.getYRot(), _ent.getXRot());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
