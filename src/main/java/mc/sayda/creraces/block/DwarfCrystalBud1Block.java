/*
 * An amethyst-sounding block with strength 1.5 and no occlusion. It has no growth logic of its
 * own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud1Block extends Block {
	public DwarfCrystalBud1Block() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5f).noOcclusion());
	}
}
