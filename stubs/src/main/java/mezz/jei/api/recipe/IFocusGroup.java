// Stand-in for JEI's API: IFocusGroup, plain, for the stand-in host.
package mezz.jei.api.recipe;

public interface IFocusGroup {
	boolean isEmpty();
}
