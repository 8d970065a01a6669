/*
 * A plain wooden block with hardness 2 and blast resistance 3. It has no behaviour of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadExpansionPanelBlock extends Block {
	public DryadExpansionPanelBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
