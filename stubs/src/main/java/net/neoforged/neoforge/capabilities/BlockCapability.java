// Stand-in for NeoForge's API: BlockCapability, plain, for the stand-in host.
package net.neoforged.neoforge.capabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A capability looked up on a block in a level; the providers registered for the block are
 * asked in turn and the first non-null answer wins.
 */
public final class BlockCapability<T, C> extends BaseCapability<T, C> {
	final Map<Block, List<IBlockCapabilityProvider<T, C>>> providers = new HashMap<>();

	private BlockCapability(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		super(name, typeClass, contextClass);
	}

	/**
	 * Each call makes a new instance, unlike NeoForge, which returns the one already registered
	 * under that name.
	 */
	public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		return new BlockCapability<>(name, typeClass, contextClass);
	}

	public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) {
		return create(name, typeClass, Direction.class);
	}

	public static <T> BlockCapability<T, Void> createVoid(ResourceLocation name, Class<T> typeClass) {
		return create(name, typeClass, void.class);
	}

	public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
		if (state == null)
			state = level.getBlockState(pos);
		List<IBlockCapabilityProvider<T, C>> list = providers.get(state.getBlock());
		if (list == null)
			return null;
		if (blockEntity == null)
			blockEntity = level.getBlockEntity(pos);
		for (IBlockCapabilityProvider<T, C> provider : list) {
			T ret = provider.getCapability(level, pos, state, blockEntity, context);
			if (ret != null)
				return ret;
		}
		return null;
	}

	void addProvider(Block block, IBlockCapabilityProvider<T, C> provider) {
		providers.computeIfAbsent(block, b -> new ArrayList<>()).add(provider);
	}
}
