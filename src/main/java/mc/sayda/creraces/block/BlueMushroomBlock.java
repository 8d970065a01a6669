/*
 * A grass-sounding block that entities walk through and that breaks in one hit, as small plants
 * do.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlueMushroomBlock extends Block {
	public BlueMushroomBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).noCollission().instabreak());
	}
}
