/*
 * A wooden trapdoor with strength 3. The oak set type gives it oak sounds and lets players open it
 * by hand.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DryadTrapdoorBlock extends TrapDoorBlock {
	public DryadTrapdoorBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(3f).noOcclusion());
	}
}
