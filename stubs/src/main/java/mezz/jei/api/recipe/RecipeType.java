// Stand-in for JEI's API: RecipeType, plain, for the stand-in host.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

/** A category's id with the class of the recipes it shows. */
public final class RecipeType<T> {
	private final ResourceLocation uid;
	private final Class<? extends T> recipeClass;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
		this.uid = uid;
		this.recipeClass = recipeClass;
	}

	public ResourceLocation getUid() {
		return uid;
	}

	public Class<? extends T> getRecipeClass() {
		return recipeClass;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RecipeType<?> other && other.uid.equals(uid) && other.recipeClass == recipeClass;
	}

	@Override
	public int hashCode() {
		return uid.hashCode();
	}

	@Override
	public String toString() {
		return uid.toString();
	}
}
