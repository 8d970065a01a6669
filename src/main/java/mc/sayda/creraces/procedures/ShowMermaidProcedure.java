/*
 * Returns the MERMAIDALLOW common-configuration flag as it is, with no other checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.MermaidCommonConfiguration;

public class ShowMermaidProcedure {
	public static boolean execute() {
		return MermaidCommonConfiguration.MERMAIDALLOW.get();
	}
}
