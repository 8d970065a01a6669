/*
 * Runs the panel's Initiate button. On the server it saves the typed code into the block entity at
 * (x, y, z) and then marks that block updated. A client run changes nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RunicControlPanelInitiateProcedure {
	/**
	 * Initiate stores the text box's code on the panel's block entity, under "code".
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap guistate) {
		if (guistate == null)
			return;
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// Without a block entity nothing is saved, but the update below still goes out.
			// Without a text box entry, the code saved is an empty string.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putString("code", (guistate.containsKey("text:textbox") ? ((EditBox) guistate.get("text:textbox")).getValue() : ""));
			// The same state is passed as old and new, with flag 3, so the block is re-sent to
			// clients and its neighbours are notified.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
