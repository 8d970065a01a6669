/*
 * True while the AURAIALLOW setting in the Nymph configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowAuraiProcedure {
	public static boolean execute() {
		return NymphCommonConfiguration.AURAIALLOW.get();
	}
}
