package mc.sayda.creraces.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RunicControlPanelClearProcedure {
	/**
	 * Clear empties the text box on the client and removes the stored code from the panel's block
	 * entity on the server.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap guistate) {
		if (guistate == null)
			return;
		// On the client, a missing box or one that is not an EditBox is left alone.
		if (world.isClientSide()) {
			Object _obj = guistate.get("text:textbox");
			if (_obj instanceof EditBox _tf)
				_tf.setValue("");
		} else {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// With no block entity at the position, nothing is removed, but the update below still
			// goes out.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().remove("code");
			// Old and new state are the same. The call only announces an update at the position,
			// with flag 3.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
