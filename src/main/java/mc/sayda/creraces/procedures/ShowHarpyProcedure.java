/*
 * True while the HARPYALLOW setting in the Harpy configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.HarpyCommonConfiguration;

public class ShowHarpyProcedure {
	public static boolean execute() {
		return HarpyCommonConfiguration.HARPYALLOW.get();
	}
}
