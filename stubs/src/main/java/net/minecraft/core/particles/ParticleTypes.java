// Stand-in for Minecraft's API: ParticleTypes, plain, for the stand-in host.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
	public static final SimpleParticleType SMOKE = register("smoke", false);
	public static final SimpleParticleType SMALL_FLAME = register("small_flame", false);

	private static SimpleParticleType register(String id, boolean overrideLimiter) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, id, new SimpleParticleType(overrideLimiter));
	}
}
