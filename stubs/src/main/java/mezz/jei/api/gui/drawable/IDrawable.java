// Stand-in for JEI's API: IDrawable, plain, for the stand-in host (nothing is drawn).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
	int getWidth();

	int getHeight();
}
