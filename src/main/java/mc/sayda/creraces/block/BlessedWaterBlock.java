/*
 * A block that entities pass through, with hardness 100 and no loot table, so breaking it drops
 * nothing.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlessedWaterBlock extends Block {
	public BlessedWaterBlock() {
		super(BlockBehaviour.Properties.of().noCollission().strength(100f).noLootTable());
	}
}
