/*
 * A wooden slab with hardness 2 and blast resistance 3, placed as bottom, top or double like
 * vanilla slabs.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadSlabBlock extends SlabBlock {
	public DryadSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
