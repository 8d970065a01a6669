/*
 * Defines a glass pane, strength 0.3 and non-occluding, that joins to neighbouring blocks on its
 * four sides as iron bars do.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TemperedGlassPaneBlock extends IronBarsBlock {
	public TemperedGlassPaneBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(0.3f).noOcclusion());
	}
}
