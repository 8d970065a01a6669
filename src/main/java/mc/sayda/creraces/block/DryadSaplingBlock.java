/*
 * A sapling that breaks in one hit and that entities walk through. When an entity places it,
 * DryadTreeSetLocationProcedure receives the position and the placer, which is how the placement
 * is recorded beyond vanilla's handling.
 */
package mc.sayda.creraces.block;

import java.util.Optional;

import mc.sayda.creraces.procedures.DryadTreeSetLocationProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DryadSaplingBlock extends SaplingBlock {
	public DryadSaplingBlock() {
		// No tree feature is part of the mod, so the grower has none and the sapling does not grow.
		super(new TreeGrower("dryad_sapling", Optional.empty(), Optional.empty(), Optional.empty()), BlockBehaviour.Properties.of().sound(SoundType.GRASS).noCollission().randomTicks().instabreak());
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// This runs after the vanilla placement handling, so the block is already in the world
		// when the procedure reads the position.
		DryadTreeSetLocationProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}
}
