// Stand-in for JEI's API: RecipeIngredientRole, plain, for the stand-in host.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
	INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
