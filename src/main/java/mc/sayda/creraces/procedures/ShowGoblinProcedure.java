/*
 * True while the GOBLINALLOW setting in the Goblin configuration is on, checked each call.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;

public class ShowGoblinProcedure {
	public static boolean execute() {
		return GoblinCommonConfiguration.GOBLINALLOW.get();
	}
}
