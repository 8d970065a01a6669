/*
 * True while the ELFALLOW setting in the Elf configuration is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;

public class ShowElfProcedure {
	public static boolean execute() {
		return ElfCommonConfiguration.ELFALLOW.get();
	}
}
