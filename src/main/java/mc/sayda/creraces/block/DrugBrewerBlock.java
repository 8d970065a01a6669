/*
 * A metal block with hardness and blast resistance 0.5 and no occlusion. It has no behaviour of
 * its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DrugBrewerBlock extends Block {
	public DrugBrewerBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(0.5f).noOcclusion());
	}
}
