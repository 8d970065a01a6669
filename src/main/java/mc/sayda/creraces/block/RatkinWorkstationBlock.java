/*
 * Defines a plain wood-sounding block with hardness and blast resistance both 2.5, and no
 * behaviour of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RatkinWorkstationBlock extends Block {
	public RatkinWorkstationBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f));
	}
}
