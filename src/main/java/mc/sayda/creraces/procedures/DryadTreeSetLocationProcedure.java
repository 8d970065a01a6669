/*
 * Claims a sapling spot for a player whose IsRace is 9.3 and who has no stored tree location. When
 * the block under the given coordinates is tagged as dirt, the coordinates go into the player's
 * dx/dy/dz, the dirt is swapped for DRYAD_ROOT, and the root's block entity is tagged with the
 * player's raceTeam and UUID. Once dx, dy or dz is nonzero the whole body is skipped, so a player
 * can claim only while the stored location is still 0/0/0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DryadTreeSetLocationProcedure {
	/**
	 * x, y and z stay doubles; the block under them is found at y - 1 through BlockPos.containing,
	 * which floors each coordinate.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A tree location of 0/0/0 means no sapling has been claimed yet
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.3
				&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx == 0 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy == 0 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz == 0) {
			// Either the common forge:dirt tag or the vanilla dirt tag counts; any other block
			// falls through to the action-bar hint in the else branch.
			if (world.getBlockState(BlockPos.containing(x, y - 1, z)).is(BlockTags.create(new ResourceLocation("forge:dirt")))
					|| world.getBlockState(BlockPos.containing(x, y - 1, z)).is(BlockTags.create(new ResourceLocation("minecraft:dirt")))) {
				{
					double _setval = x + 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				{
					// The stored height is one above the given y, while the root goes one below
					// it: for y = 64 this saves dy = 65 and places the root at 63. Each of the
					// three writes syncs on its own.
					double _setval = y + 1;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				{
					double _setval = z + 0;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				BlockPos _bp = BlockPos.containing(x, y - 1, z);
				BlockState _bs = CreracesModBlocks.DRYAD_ROOT.get().defaultBlockState();
				BlockState _bso = world.getBlockState(_bp);
				// Carry over matching block state properties from the replaced block
				for (Property<?> _propertyOld : _bso.getProperties()) {
					Property _propertyNew = _bs.getBlock().getStateDefinition().getProperty(_propertyOld.getName());
					if (_propertyNew != null && _bs.getValue(_propertyNew) != null)
						try {
							_bs = _bs.setValue(_propertyNew, _bso.getValue(_propertyOld));
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbours and sends the change to clients; the block entity
				// read below can only exist after this placement.
				world.setBlock(_bp, _bs, 3);
				// Both tags are written only on the server and only when the root has a block
				// entity; with none, the claim still stands in dx/dy/dz but the root carries no
				// owner data.
				if (!world.isClientSide()) {
					BlockPos _bp1 = BlockPos.containing(x, y - 1, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp1);
					BlockState _bs1 = world.getBlockState(_bp1);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString("raceTeam", entity.getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp1, _bs1, _bs1, 3);
				}
				if (!world.isClientSide()) {
					BlockPos _bp1 = BlockPos.containing(x, y - 1, z);
					BlockEntity _blockEntity = world.getBlockEntity(_bp1);
					BlockState _bs1 = world.getBlockState(_bp1);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putString("source", entity.getStringUUID());
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp1, _bs1, _bs1, 3);
				}
				// false sends the message to chat, while the failure hint below passes true to
				// show it on the action bar.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Dryad Sapling \u00A7aClaimed\u00A7f!"), false);
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Make sure the block beneath is a type of Dirt Block!"), true);
			}
		}
	}
}
