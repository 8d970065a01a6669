/*
 * True while the DRAGONBORNALLOW setting in the Dragonborn configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowDragonbornProcedure {
	public static boolean execute() {
		return DragonbornCommonConfiguration.DRAGONBORNALLOW.get();
	}
}
