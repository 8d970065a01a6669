/*
 * A wooden door with hardness and blast resistance 3. The oak set type gives it oak sounds and
 * lets players open it by hand.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DryadDoorBlock extends DoorBlock {
	public DryadDoorBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(3f).noOcclusion());
	}
}
