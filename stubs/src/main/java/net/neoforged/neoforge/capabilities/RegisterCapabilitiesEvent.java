// Stand-in for NeoForge's API: RegisterCapabilitiesEvent, plain, for the stand-in host.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Fired once on the mod bus while loading; providers registered here answer the capability
 * lookups afterwards.
 */
public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	public RegisterCapabilitiesEvent() {
	}

	public <T, C> void registerBlock(BlockCapability<T, C> capability, IBlockCapabilityProvider<T, C> provider, Block... blocks) {
		for (Block block : blocks)
			capability.addProvider(block, provider);
	}

	/** The provider answers for a block entity of this type, on each block the type is valid for. */
	@SuppressWarnings("unchecked")
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> blockEntityType, ICapabilityProvider<? super BE, C, T> provider) {
		IBlockCapabilityProvider<T, C> adapted = (level, pos, state, blockEntity, context) -> {
			if (blockEntity == null || blockEntity.getType() != blockEntityType)
				return null;
			return provider.getCapability((BE) blockEntity, context);
		};
		for (Block block : blockEntityType.getValidBlocks())
			capability.addProvider(block, adapted);
	}

	public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, ItemLike... items) {
		for (ItemLike item : items)
			capability.addProvider(item.asItem(), provider);
	}
}
