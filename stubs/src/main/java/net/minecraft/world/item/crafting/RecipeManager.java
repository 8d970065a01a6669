// Stand-in for Minecraft's API: RecipeManager, plain, for the stand-in host.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

/**
 * The recipes loaded from the data packs (on the client: the ones the server sent).
 */
public class RecipeManager {
	public final List<RecipeHolder<?>> recipes = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		List<RecipeHolder<T>> list = new ArrayList<>();
		for (RecipeHolder<?> holder : recipes)
			if (holder.value().getType() == type)
				list.add((RecipeHolder<T>) holder);
		return list;
	}

	public <C extends Container, T extends Recipe<C>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, C container, Level level) {
		for (RecipeHolder<T> holder : getAllRecipesFor(type))
			if (holder.value().matches(container, level))
				return Optional.of(holder);
		return Optional.empty();
	}
}
