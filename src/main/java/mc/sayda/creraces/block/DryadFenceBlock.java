/*
 * A wooden fence with hardness 2 and blast resistance 3 that connects the way vanilla fences do.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadFenceBlock extends FenceBlock {
	public DryadFenceBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
