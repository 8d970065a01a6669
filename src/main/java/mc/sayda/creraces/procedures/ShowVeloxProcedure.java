/*
 * Returns the VELOXALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;

public class ShowVeloxProcedure {
	public static boolean execute() {
		return VeloxCommonConfiguration.VELOXALLOW.get();
	}
}
