// Stand-in for Minecraft's API: ParticleOptions, plain, for the stand-in host.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
