/*
 * Wooden stairs with hardness 2 and blast resistance 3. Their base state is air rather than a
 * matching full block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FairyOakStairsBlock extends StairBlock {
	public FairyOakStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
