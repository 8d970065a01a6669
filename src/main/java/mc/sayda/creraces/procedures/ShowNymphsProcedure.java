package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

/**
 * True while any of the four nymph kinds is allowed.
 */
public class ShowNymphsProcedure {
	public static boolean execute() {
		// Any one setting on keeps the page. All four off hides it.
		return NymphCommonConfiguration.OREADALLOW.get() || NymphCommonConfiguration.NAIADALLOW.get()
				|| NymphCommonConfiguration.DRYADALLOW.get() || NymphCommonConfiguration.AURAIALLOW.get();
	}
}
