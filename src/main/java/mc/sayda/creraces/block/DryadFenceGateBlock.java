/*
 * A fence gate with hardness 2 and blast resistance 3. The oak wood type supplies its opening and
 * closing sounds.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class DryadFenceGateBlock extends FenceGateBlock {
	public DryadFenceGateBlock() {
		super(WoodType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
