// Stand-in for JEI's API: IIngredientType, plain, for the stand-in host.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
