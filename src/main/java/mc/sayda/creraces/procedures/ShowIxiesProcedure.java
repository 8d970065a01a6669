package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

/**
 * The Ixies group holds the Pixie only, so it follows the Pixie setting.
 */
public class ShowIxiesProcedure {
	public static boolean execute() {
		return PixieCommonConfiguration.PIXIEALLOW.get();
	}
}
