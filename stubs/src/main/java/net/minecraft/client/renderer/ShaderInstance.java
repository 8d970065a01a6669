// Stand-in for Minecraft's API: ShaderInstance, plain, for the stand-in host.
package net.minecraft.client.renderer;

/**
 * A shader handle; there is no rendering, so it holds nothing.
 */
public class ShaderInstance {
}
