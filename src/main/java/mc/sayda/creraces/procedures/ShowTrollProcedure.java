/*
 * Returns the TROLLALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;

public class ShowTrollProcedure {
	public static boolean execute() {
		return TrollCommonConfiguration.TROLLALLOW.get();
	}
}
