package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;

/**
 * True while any of the six fairy kinds is allowed, the same rule RaceUpdateProcedure uses for the
 * fairy code 5.
 */
public class ShowFairiesProcedure {
	public static boolean execute() {
		// Only all six settings off hides the page. A new fairy kind belongs here and in
		// RaceUpdateProcedure's rule.
		return FairyCommonConfiguration.LIGHTFAIRYALLOW.get() || FairyCommonConfiguration.DARKFAIRYALLOW.get()
				|| FairyCommonConfiguration.SPRINGFAIRYALLOW.get() || FairyCommonConfiguration.SUMMERFAIRYALLOW.get()
				|| FairyCommonConfiguration.AUTUMNFAIRYALLOW.get() || FairyCommonConfiguration.WINTERFAIRYALLOW.get();
	}
}
