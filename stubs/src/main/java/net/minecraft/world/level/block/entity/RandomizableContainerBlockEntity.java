// Stand-in for Minecraft's API: RandomizableContainerBlockEntity, plain, for the stand-in host.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A container block entity that may fill itself from a loot table; the stand-in host has no loot
 * tables, so there is never one to load or save.
 */
public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected boolean tryLoadLootTable(CompoundTag tag) {
		return false;
	}

	protected boolean trySaveLootTable(CompoundTag tag) {
		return false;
	}
}
