/*
 * Defines a plain metal-sounding block with hardness and blast resistance both 1.5 that doesn't
 * occlude neighbouring faces.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpikesBlock extends Block {
	public SpikesBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1.5f).noOcclusion());
	}
}
