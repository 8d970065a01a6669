/*
 * A wooden button that stays pressed for 30 ticks, which is 1.5 seconds at 20 ticks a second, and
 * that takes its sounds from the oak set type.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DryadButtonBlock extends ButtonBlock {
	public DryadButtonBlock() {
		super(BlockSetType.OAK, 30, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(0.5f).noCollission());
	}
}
