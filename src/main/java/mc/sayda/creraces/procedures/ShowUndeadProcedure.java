/*
 * Returns the UNDEADALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;

public class ShowUndeadProcedure {
	public static boolean execute() {
		return UndeadCommonConfiguration.UNDEADALLOW.get();
	}
}
