/*
 * True while the ELEMENTALISTALLOW setting in the Elementalist configuration is on, checked on
 * each call.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;

public class ShowElementalistProcedure {
	public static boolean execute() {
		return ElementalistCommonConfiguration.ELEMENTALISTALLOW.get();
	}
}
