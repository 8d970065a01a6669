/*
 * Defines a metal-sounding block with hardness 5 and blast resistance 6 whose model does not
 * occlude neighbouring faces.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeatheredToriBellBlock extends Block {
	public WeatheredToriBellBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(5f, 6f).noOcclusion());
	}
}
