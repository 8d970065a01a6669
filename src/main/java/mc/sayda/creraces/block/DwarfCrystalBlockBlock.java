/*
 * A solid amethyst-sounding block whose hardness and blast resistance are both 1.5. It has no
 * behaviour of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBlockBlock extends Block {
	public DwarfCrystalBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5f));
	}
}
