package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;

/**
 * True while the Elf or the Velox, the two races of the Elves page, is allowed.
 */
public class ShowElvesProcedure {
	public static boolean execute() {
		// Either race alone keeps the page. Only both turned off hides it.
		return ElfCommonConfiguration.ELFALLOW.get() || VeloxCommonConfiguration.VELOXALLOW.get();
	}
}
