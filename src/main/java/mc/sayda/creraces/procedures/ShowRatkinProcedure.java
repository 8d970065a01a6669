/*
 * Returns the RATKINALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;

public class ShowRatkinProcedure {
	public static boolean execute() {
		return RatkinCommonConfiguration.RATKINALLOW.get();
	}
}
