/*
 * Defines a wool-sounding block with strength 0.8 that doesn't occlude neighbours and emits light
 * level 15 in every state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaperLanternBlock extends Block {
	public PaperLanternBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.8f).lightLevel(s -> 15).noOcclusion());
	}
}
