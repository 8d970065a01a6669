/*
 * Returns OREADALLOW from the nymph common configuration, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowOreadProcedure {
	public static boolean execute() {
		return NymphCommonConfiguration.OREADALLOW.get();
	}
}
