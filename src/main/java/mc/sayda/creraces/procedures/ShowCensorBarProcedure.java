package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

/**
 * Follows the SafeMode setting, whose comment names the censor bar.
 */
public class ShowCensorBarProcedure {
	public static boolean execute() {
		// With SafeMode off, the censor bar is hidden.
		return CreracesCommonConfiguration.SAFEMODE.get();
	}
}
