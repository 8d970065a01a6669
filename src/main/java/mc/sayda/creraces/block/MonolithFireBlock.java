/*
 * Defines a stone block, hardness 1.5 and blast resistance 6, that owns a MonolithFireBlockEntity
 * holding items. When the block gives way to a different block, those items are dropped at its
 * position.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.MonolithFireBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MonolithFireBlock extends Block implements EntityBlock {
	public MonolithFireBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	/**
	 * The game calls this once per placed block, so each position keeps a separate inventory.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MonolithFireBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The stored items drop when the block goes, as a chest's do.
		if (state.getBlock() != newState.getBlock()) {
			// This runs only when the block type changes; a property-only update on the same block
			// leaves the entity and its items in place. If the entity is absent or of another
			// type, nothing drops.
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof MonolithFireBlockEntity be)
				Containers.dropContents(world, pos, be);
			// The base call comes after the drop, since it removes the block entity.
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
