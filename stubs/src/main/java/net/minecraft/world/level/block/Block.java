// Stand-in for Minecraft's API: Block, plain, for the stand-in host.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;

public class Block extends BlockBehaviour implements ItemLike {
	private BlockState defaultState = new BlockState(this, new LinkedHashMap<>());

	public Block(Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	protected void registerDefaultState(BlockState state) {
		this.defaultState = state;
	}

	@Override
	public Item asItem() {
		// Finds the item by the block's id, where Minecraft uses the map filled when a BlockItem
		// registers.
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		Item item = id == null ? null : BuiltInRegistries.ITEM.get(id);
		return item == null ? Items.AIR : item;
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return new StateDefinition<>(defaultState);
	}

	/** Runs after a living entity has placed this block from an item. */
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
		return state;
	}

	/** Runs after the block has been broken and removed. */
	public void destroy(LevelAccessor level, BlockPos pos, BlockState state) {
	}

	/**
	 * NeoForge's hook for a player breaking the block: the block hears playerWillDestroy, then
	 * gives way to the fluid there (air where there is none).
	 */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		playerWillDestroy(level, pos, state, player);
		return level.setBlock(pos, fluid.createLegacyBlock(), level.isClientSide() ? 11 : 3);
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
	}

	public MutableComponent getName() {
		return Component.translatable(getDescriptionId());
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(this));
	}
}
