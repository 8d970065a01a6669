/*
 * A wool-sounding block whose hardness and blast resistance are both 0.5, so it breaks quickly.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CloudBlock extends Block {
	public CloudBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.5f));
	}
}
