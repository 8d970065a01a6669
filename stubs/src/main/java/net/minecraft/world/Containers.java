// Stand-in for Minecraft's API: Containers, plain, for the stand-in host.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	/** Each non-empty stack of the container drops as an item entity at the block. */
	public static void dropContents(Level level, BlockPos pos, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++)
			dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, container.getItem(i));
	}

	public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
		if (stack.isEmpty())
			return;
		// Drops one entity; the game splits and scatters.
		level.addFreshEntity(new ItemEntity(level, x, y, z, stack.copy()));
		stack.setCount(0);
	}
}
