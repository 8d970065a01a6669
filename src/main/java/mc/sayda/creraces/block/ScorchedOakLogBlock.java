/*
 * Defines a wood log block with hardness 2 and blast resistance 3 whose axis is set by the face it
 * is placed against.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ScorchedOakLogBlock extends RotatedPillarBlock {
	public ScorchedOakLogBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
