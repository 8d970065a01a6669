/*
 * Returns the PIXIEALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

public class ShowPixieProcedure {
	public static boolean execute() {
		return PixieCommonConfiguration.PIXIEALLOW.get();
	}
}
