/*
 * Fruit-bearing leaves with strength 0.2. Random ticks let LeavesBlock decay them when they are
 * too far from a log.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLeavesFruitBlock extends LeavesBlock {
	public DryadLeavesFruitBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(0.2f).randomTicks().noOcclusion());
	}
}
