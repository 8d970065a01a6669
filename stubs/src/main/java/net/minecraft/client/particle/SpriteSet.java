// Stand-in for Minecraft's API: SpriteSet, plain, for the stand-in host.
package net.minecraft.client.particle;

public interface SpriteSet {
}
