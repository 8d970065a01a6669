/*
 * Client-only particle with its factory: each spawn reaches createParticle on the nested provider,
 * which returns a particle that moves at the spawn speed for 20 ticks, drawn opaque with one
 * sprite.
 */
package mc.sayda.creraces.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RatVenomVFXParticle extends TextureSheetParticle {
	public static RatVenomVFXParticleProvider provider(SpriteSet spriteSet) {
		return new RatVenomVFXParticleProvider(spriteSet);
	}

	public static class RatVenomVFXParticleProvider implements ParticleProvider<SimpleParticleType> {
		/**
		 * Sprites for every particle this provider creates.
		 */
		private final SpriteSet spriteSet;

		public RatVenomVFXParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RatVenomVFXParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RatVenomVFXParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Removed once its age reaches 20 ticks, one second at the normal rate.
		this.lifetime = 20;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Chooses a random sprite from the set; it is not updated afterwards.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Opaque batch, so the sprite is drawn without blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
