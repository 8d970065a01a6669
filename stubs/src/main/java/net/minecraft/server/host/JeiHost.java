// Stand-in for JEI's runtime: finds the @JeiPlugin classes and runs their registration, plain, for the stand-in host.
package net.minecraft.server.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * When the client has its level (and again when it gets new recipes), JEI constructs each
 * @JeiPlugin class and calls, plugin after plugin, registerCategories, then registerRecipes, then
 * registerRecipeCatalysts; then each category is printed with the number of its recipes and its
 * catalysts: `[jei] UID N recipes, catalysts [ITEM, ...]`. A plugin that throws is reported on
 * standard error and the others go on, as JEI logs it.
 */
public class JeiHost {
	public static final Map<ResourceLocation, Category<?>> categories = new LinkedHashMap<>();
	private static final IGuiHelper GUI_HELPER = new IGuiHelper() {
		@Override
		public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			// Only the size is kept; JEI's drawable draws that texture region.
			return new Drawable(width, height);
		}

		@Override
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			return new Drawable(16, 16);
		}
	};
	private static final IJeiHelpers HELPERS = () -> GUI_HELPER;

	public static void start() {
		categories.clear();
		List<IModPlugin> plugins = new ArrayList<>();
		try {
			for (Class<?> c : Host.scan())
				if (c.isAnnotationPresent(JeiPlugin.class))
					plugins.add((IModPlugin) c.getConstructor().newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
			@Override
			public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
				for (IRecipeCategory<?> category : recipeCategories)
					categories.put(category.getRecipeType().getUid(), new Category<>(category));
			}

			@Override
			public IJeiHelpers getJeiHelpers() {
				return HELPERS;
			}
		};
		IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
			@Override
			public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
				category(recipeType).recipes.addAll(recipes);
			}
		};
		for (IModPlugin plugin : plugins)
			run(plugin, () -> plugin.registerCategories(categoryRegistration));
		for (IModPlugin plugin : plugins)
			run(plugin, () -> plugin.registerRecipes(recipeRegistration));
		for (IModPlugin plugin : plugins)
			run(plugin, () -> plugin.registerRecipeCatalysts((ingredient, recipeTypes) -> {
				for (RecipeType<?> recipeType : recipeTypes)
					category(recipeType).catalysts.add(ingredient);
			}));
		categories.forEach((uid, category) -> System.out.println("[jei] " + uid + " " + category.recipes.size() + " recipes, catalysts "
				+ category.catalysts.stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))).toList()));
	}

	private static void run(IModPlugin plugin, Runnable registration) {
		try {
			registration.run();
		} catch (RuntimeException e) {
			System.err.println("[jei] plugin " + plugin.getPluginUid() + " failed: " + e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> Category<T> category(RecipeType<T> recipeType) {
		Category<T> category = (Category<T>) categories.get(recipeType.getUid());
		if (category == null)
			throw new IllegalArgumentException("No category registered for recipe type " + recipeType);
		return category;
	}

	/** A registered category with the recipes and the catalysts registered for its type. */
	public static final class Category<T> {
		public final IRecipeCategory<T> category;
		public final List<T> recipes = new ArrayList<>();
		public final List<ItemStack> catalysts = new ArrayList<>();

		Category(IRecipeCategory<T> category) {
			this.category = category;
		}

		/** The slots that the category lays out for one of its recipes, as JEI shows that recipe. */
		public List<Slot> layout(T recipe) {
			List<Slot> slots = new ArrayList<>();
			category.setRecipe((role, x, y) -> {
				Slot slot = new Slot(role, x, y, new ArrayList<>());
				slots.add(slot);
				return slot;
			}, recipe, () -> true);
			return slots;
		}
	}

	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			stacks.addAll(Arrays.asList(ingredient.getItems()));
			return this;
		}

		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
			stacks.add(itemStack);
			return this;
		}
	}

	private record Drawable(int width, int height) implements IDrawable {
		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}
	}
}
