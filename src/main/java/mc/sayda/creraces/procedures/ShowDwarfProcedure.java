/*
 * True while the DWARFALLOW setting in the Dwarf configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;

public class ShowDwarfProcedure {
	public static boolean execute() {
		return DwarfCommonConfiguration.DWARFALLOW.get();
	}
}
