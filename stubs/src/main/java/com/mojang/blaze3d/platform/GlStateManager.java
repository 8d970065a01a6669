// Stand-in for Mojang's library API: GlStateManager, plain, for the stand-in host.
package com.mojang.blaze3d.platform;

/**
 * Only the blend factor names the project passes to RenderSystem.
 */
public class GlStateManager {
	public enum SourceFactor {
		ONE, ZERO, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	}

	public enum DestFactor {
		ONE, ZERO, SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	}
}
