/*
 * Reports whether the wolfmen option in the beastmen common configuration is enabled, without
 * consulting any entity or player state.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;

public class ShowBeastmenProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) BeastmenCommonConfiguration.WOLFMENALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
