/*
 * Defines a plain block with metal sounds, hardness and blast resistance both 1, and no occlusion
 * of neighbouring faces.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LandmineBlock extends Block {
	public LandmineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f).noOcclusion());
	}
}
