/*
 * Defines a plain wool-sounding block with strength 0.8 that doesn't occlude neighbouring faces
 * and has no further behaviour.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedPandaPlushBlock extends Block {
	public RedPandaPlushBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.8f).noOcclusion());
	}
}
