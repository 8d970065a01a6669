// Stand-in for JEI's API: IJeiHelpers, plain, for the stand-in host.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
