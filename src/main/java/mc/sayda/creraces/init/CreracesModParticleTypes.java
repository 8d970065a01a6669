/*
 * Declares the mod's particle types under the creraces namespace through one deferred register,
 * keeping each as a static holder that the client provider wiring reads later. Each entry is a
 * SimpleParticleType built by a supplier, so nothing is constructed until the register fires
 * during particle-type registration. The holders resolve only after that, so get() on any of them
 * has to wait until registration has run, which needs REGISTRY attached to the mod event bus.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModParticleTypes {
	/**
	 * The second argument is the namespace, so each name below becomes an id such as
	 * creraces:day_fairy_particles; names must be unique, and registering the same name twice
	 * throws.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE,
			"creraces");
	// Fairy particle system
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DAY_FAIRY_PARTICLES = REGISTRY
			.register("day_fairy_particles", () -> new SimpleParticleType(false));
	/**
	 * Passing false leaves the normal limiter on, so the client skips these particles when they
	 * are far from the camera or the particle setting is turned down.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NIGHT_FAIRY_PARTICLES = REGISTRY
			.register("night_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPRING_FAIRY_PARTICLES = REGISTRY
			.register("spring_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SUMMER_FAIRY_PARTICLES = REGISTRY
			.register("summer_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AUTUMN_FAIRY_PARTICLES = REGISTRY
			.register("autumn_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WINTER_FAIRY_PARTICLES = REGISTRY
			.register("winter_fairy_particles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FEATHERSTORM_VFX = REGISTRY
			.register("featherstorm_vfx", () -> new SimpleParticleType(false));
	/**
	 * SimpleParticleType carries no options beyond its type, so each heart variant needs its own
	 * registration, id and provider.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PATREON_HEART_1 = REGISTRY
			.register("patreon_heart_1", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PATREON_HEART_2 = REGISTRY
			.register("patreon_heart_2", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PATREON_HEART_3 = REGISTRY
			.register("patreon_heart_3", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LEAF_VFX = REGISTRY.register("leaf_vfx",
			() -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PAW_PRINT_VFX = REGISTRY
			.register("paw_print_vfx", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HONEY_VFX = REGISTRY
			.register("honey_vfx", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HONEY_GROUND_VFX = REGISTRY
			.register("honey_ground_vfx", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RAT_VENOM_VFX = REGISTRY
			.register("rat_venom_vfx", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> POISON_EMITTER_VFX = REGISTRY
			.register("poison_emitter_vfx", () -> new SimpleParticleType(false));
	/**
	 * The three marker types pass true, the override-limiter flag, so they are spawned even when
	 * the viewer is far away or has particles set low, unlike every type above.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKER = REGISTRY.register("marker",
			() -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKER_MOVE = REGISTRY.register("marker_move",
			() -> new SimpleParticleType(true));
	/**
	 * A type added here also needs a matching provider in the client registration, or spawning it
	 * shows nothing.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MARKER_ATTACK = REGISTRY
			.register("marker_attack", () -> new SimpleParticleType(true));
}
