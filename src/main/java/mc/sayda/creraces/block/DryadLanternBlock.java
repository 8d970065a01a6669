/*
 * A lantern-sounding block with hardness and blast resistance 3.5. Every one of its states gives
 * off light level 15, the maximum.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLanternBlock extends Block {
	public DryadLanternBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.LANTERN).strength(3.5f).lightLevel(s -> 15).noOcclusion());
	}
}
