/*
 * Defines a stone block, hardness 1.5 and blast resistance 6, that owns a RatDenCenterBlockEntity
 * holding items. An empty-hand use passes the block's coordinates and the player to
 * RatDenMenuOpenGUIProcedure. If the block is replaced by a different block, its stored items are
 * dropped before the base removal runs.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.RatDenCenterBlockEntity;
import mc.sayda.creraces.procedures.RatDenMenuOpenGUIProcedure;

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

public class RatDenCenterBlock extends Block implements EntityBlock {
	public RatDenCenterBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1.5f, 6f));
	}

	/**
	 * The base result is ignored and SUCCESS is always returned, so the use is handled whatever
	 * the procedure does. There is no side check, so the procedure receives the level on either
	 * side.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		RatDenMenuOpenGUIProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Every placed den centre gets its own entity, so inventories are never shared between
	 * positions.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new RatDenCenterBlockEntity(pos, state);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A state change on the same block fails this test, so the entity and its items stay; only
		// a change to a different block drops them.
		if (state.getBlock() != newState.getBlock()) {
			// If the position holds no entity of this type, the pattern test fails and nothing
			// drops, but the base removal below still runs.
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof RatDenCenterBlockEntity be)
				Containers.dropContents(world, pos, be);
			// This comes after the drop because the base removal discards the block entity.
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}
}
