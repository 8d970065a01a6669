/*
 * A fragile glass orb with hardness and blast resistance 0.3 and no occlusion. When a player uses
 * it, it passes its coordinates and the player to DayFairySelectorOpenGUIProcedure.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.DayFairySelectorOpenGUIProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DayFairyOrbBlock extends Block {
	public DayFairyOrbBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(0.3f).noOcclusion());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// No side check is made, so this runs for the client copy of the click as well as for the
		// server one.
		DayFairySelectorOpenGUIProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		// SUCCESS is returned regardless of the procedure's outcome, which swings the hand and
		// stops further use handling.
		return InteractionResult.SUCCESS;
	}
}
