/*
 * True while the HUMANALLOW setting in the mod's common configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class ShowHumanProcedure {
	public static boolean execute() {
		return CreracesCommonConfiguration.HUMANALLOW.get();
	}
}
