/*
 * Returns the KITSUNEALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;

public class ShowKitsuneProcedure {
	public static boolean execute() {
		return KitsuneCommonConfiguration.KITSUNEALLOW.get();
	}
}
