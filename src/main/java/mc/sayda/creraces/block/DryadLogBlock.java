/*
 * A wooden pillar with hardness 2 and blast resistance 3. Its axis follows the face it was placed
 * against.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLogBlock extends RotatedPillarBlock {
	public DryadLogBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
