/*
 * Returns NAIADALLOW from the nymph common configuration, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowNaiadProcedure {
	public static boolean execute() {
		return NymphCommonConfiguration.NAIADALLOW.get();
	}
}
