// Stand-in for Minecraft's API: Recipe, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
	boolean matches(C container, Level level);

	RecipeType<?> getType();
}
