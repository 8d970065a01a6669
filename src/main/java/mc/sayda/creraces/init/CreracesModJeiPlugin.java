/*
 * Exposes the runic altar's recipes to JEI by registering a category, filling it with every altar
 * recipe from the client's recipe manager, and marking the altar block item as its catalyst. All
 * three steps share one RecipeType so JEI links them.
 */
package mc.sayda.creraces.init;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipe;
import mc.sayda.creraces.jei_recipes.RunicAltarCraftingRecipeCategory;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class CreracesModJeiPlugin implements IModPlugin {
	/**
	 * Shared by registerRecipes and registerRecipeCatalysts; the UID comes from the category
	 * class, so both point at the category added in registerCategories.
	 */
	public static RecipeType<RunicAltarCraftingRecipe> RunicAltarCrafting_Type = new RecipeType<>(
			RunicAltarCraftingRecipeCategory.UID, RunicAltarCraftingRecipe.class);

	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("creraces:jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(
				new RunicAltarCraftingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Recipes are read from the client level, so requireNonNull throws NullPointerException if
		// this runs before a level exists.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();
		// getAllRecipesFor returns RecipeHolder wrappers; the map unwraps them to the recipe
		// objects JEI is given.
		List<RunicAltarCraftingRecipe> RunicAltarCraftingRecipes = recipeManager
				.getAllRecipesFor(RunicAltarCraftingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value)
				.collect(Collectors.toList());
		registration.addRecipes(RunicAltarCrafting_Type, RunicAltarCraftingRecipes);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(CreracesModBlocks.RUNIC_ALTAR.get().asItem()),
				RunicAltarCrafting_Type);
	}
}
