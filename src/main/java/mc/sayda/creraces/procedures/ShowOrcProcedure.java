/*
 * Returns the ORCALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;

public class ShowOrcProcedure {
	public static boolean execute() {
		return OrcCommonConfiguration.ORCALLOW.get();
	}
}
