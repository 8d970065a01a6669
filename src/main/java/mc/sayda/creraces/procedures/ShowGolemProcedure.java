/*
 * True while the GOLEMALLOW setting in the Golem configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;

public class ShowGolemProcedure {
	public static boolean execute() {
		return GolemCommonConfiguration.GOLEMALLOW.get();
	}
}
