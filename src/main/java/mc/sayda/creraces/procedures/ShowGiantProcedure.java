/*
 * True while the GIANTALLOW setting in the Giant configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;

public class ShowGiantProcedure {
	public static boolean execute() {
		return GiantCommonConfiguration.GIANTALLOW.get();
	}
}
