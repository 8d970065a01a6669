/*
 * Tells the JEI recipe viewer how to draw runic altar recipes: a 116 by 116 background cut from
 * the mod's texture, the active runic altar as the tab icon, and eight inputs set in a ring around
 * one output. JEI builds the category with its GUI helper, reads the type, title, background and
 * icon, then calls setRecipe for each recipe to lay out the slots.
 */
package mc.sayda.creraces.jei_recipes;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModJeiPlugin;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings({"deprecation", "removal"})
public class RunicAltarCraftingRecipeCategory implements IRecipeCategory<RunicAltarCraftingRecipe> {
	public final static ResourceLocation UID = new ResourceLocation("creraces", "runic_altar_crafting");
	public final static ResourceLocation TEXTURE = new ResourceLocation("creraces", "textures/screens/runic_altar_crafting.png");
	private final IDrawable background;
	private final IDrawable icon;

	public RunicAltarCraftingRecipeCategory(IGuiHelper helper) {
		// Takes the top-left 116 by 116 pixels of the texture; every slot coordinate below is
		// measured from this area.
		this.background = helper.createDrawable(TEXTURE, 0, 0, 116, 116);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
				new ItemStack(CreracesModBlocks.RUNIC_ALTAR_ACTIVE.get().asItem()));
	}

	@Override
	public RecipeType<RunicAltarCraftingRecipe> getRecipeType() {
		// Returns the plugin's shared type, so this category and the recipes registered under that
		// type match.
		return CreracesModJeiPlugin.RunicAltarCrafting_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Runic Altar Crafting");
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@SuppressWarnings("removal")
	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, RunicAltarCraftingRecipe recipe, IFocusGroup focuses) {
		// Inputs 0 to 7 run clockwise, from the top at (50,5) to the top-left at (14,14); the
		// recipe must supply at least eight ingredients, because each get fails past the end of
		// the list.
		builder.addSlot(RecipeIngredientRole.INPUT, 50, 5).addIngredients(recipe.getIngredients().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 86, 14).addIngredients(recipe.getIngredients().get(1));
		builder.addSlot(RecipeIngredientRole.INPUT, 95, 50).addIngredients(recipe.getIngredients().get(2));
		builder.addSlot(RecipeIngredientRole.INPUT, 86, 86).addIngredients(recipe.getIngredients().get(3));
		builder.addSlot(RecipeIngredientRole.INPUT, 50, 95).addIngredients(recipe.getIngredients().get(4));
		builder.addSlot(RecipeIngredientRole.INPUT, 14, 86).addIngredients(recipe.getIngredients().get(5));
		builder.addSlot(RecipeIngredientRole.INPUT, 5, 50).addIngredients(recipe.getIngredients().get(6));
		builder.addSlot(RecipeIngredientRole.INPUT, 14, 14).addIngredients(recipe.getIngredients().get(7));
		// The output sits in the centre at (50,50), inside the ring of inputs.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 50, 50).addItemStack(recipe.getResultItem(null));
	}
}
