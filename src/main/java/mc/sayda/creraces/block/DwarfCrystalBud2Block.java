/*
 * An amethyst-sounding block with strength 1.5 and no occlusion. It has no growth logic of its
 * own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud2Block extends Block {
	public DwarfCrystalBud2Block() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5f).noOcclusion());
	}
}
