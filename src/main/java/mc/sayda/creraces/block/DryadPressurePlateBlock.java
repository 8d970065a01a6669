/*
 * A wooden pressure plate that entities walk through. The oak set type makes any entity, items
 * included, press it.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DryadPressurePlateBlock extends PressurePlateBlock {
	public DryadPressurePlateBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(0.5f).noCollission());
	}
}
