// Stand-in for NeoForge's API: FMLEnvironment, plain, for the stand-in host.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Fixed to CLIENT, unlike NeoForge, where it follows the side the game launched as.
	 */
	public static final Dist dist = Dist.CLIENT;
}
