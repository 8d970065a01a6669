/*
 * A stone block that owns an ItemShopBlockEntity and opens its screen through
 * VoidTearShopOpenGUIProcedure when a player uses it. The entity's stored items spill into the
 * world when the block is replaced by a different block.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.ItemShopBlockEntity;
import mc.sayda.creraces.procedures.VoidTearShopOpenGUIProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ItemShopBlock extends Block implements EntityBlock {
	public ItemShopBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// There is no side check, so the procedure receives the click on both the client and the
		// server.
		VoidTearShopOpenGUIProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// SUCCESS is returned whatever the procedure did, which swings the hand and stops further
		// use handling.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ItemShopBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The stored items drop only when the block itself changes. A change to another state of
		// this block keeps them in the entity.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof ItemShopBlockEntity be)
				Containers.dropContents(world, pos, be);
			// The parent call comes after the drop because it removes the block entity, and the
			// items could not be read after that.
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
