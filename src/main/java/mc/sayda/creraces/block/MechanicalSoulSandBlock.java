/*
 * Defines a plain block with soul sand sounds and a strength of 0.5, with no behaviour beyond
 * these properties.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MechanicalSoulSandBlock extends Block {
	public MechanicalSoulSandBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.SOUL_SAND).strength(0.5f));
	}
}
