// Stand-in for Mojang's library API: RenderSystem, plain, for the stand-in host.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Render state calls; there is no rendering, so they do nothing.
 */
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void depthMask(boolean mask) {
	}

	public static void setShader(Supplier<?> shader) {
	}
}
