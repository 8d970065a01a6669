/*
 * True while the DRYADALLOW setting in the Nymph configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowDryadProcedure {
	public static boolean execute() {
		return NymphCommonConfiguration.DRYADALLOW.get();
	}
}
