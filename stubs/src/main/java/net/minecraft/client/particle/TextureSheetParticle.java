// Stand-in for Minecraft's API: TextureSheetParticle, plain, for the stand-in host.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** Sprites are art, which the stand-in host does not have; picking one does nothing. */
public abstract class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected void pickSprite(SpriteSet spriteSet) {
	}
}
