/*
 * Returns the SLIMEALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;

public class ShowSlimeProcedure {
	public static boolean execute() {
		return SlimeCommonConfiguration.SLIMEALLOW.get();
	}
}
