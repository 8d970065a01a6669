/*
 * A metal-sounding block whose hardness and blast resistance are both 1. It has no occlusion and
 * no trigger behaviour of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LandmineActiveBlock extends Block {
	public LandmineActiveBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f).noOcclusion());
	}
}
