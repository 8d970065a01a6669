// Stand-in for Minecraft's API: Block, plain, for the stand-in host.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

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
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		Item item = id == null ? null : BuiltInRegistries.ITEM.get(id);
		return item == null ? Items.AIR : item;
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
