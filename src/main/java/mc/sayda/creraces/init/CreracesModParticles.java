/*
 * Binds every particle type from the deferred register to the client-side factory that builds its
 * particles, once the game asks for particle providers. Each call pairs a type with a provider
 * method that receives that type's loaded sprite set and returns a provider. The particle engine
 * then uses that provider whenever the type is spawned.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.particle.AutumnFairyParticlesParticle;
import mc.sayda.creraces.client.particle.DayFairyParticlesParticle;
import mc.sayda.creraces.client.particle.FeatherstormVFXParticle;
import mc.sayda.creraces.client.particle.HoneyGroundVFXParticle;
import mc.sayda.creraces.client.particle.HoneyVFXParticle;
import mc.sayda.creraces.client.particle.LeafVFXParticle;
import mc.sayda.creraces.client.particle.MarkerAttackParticle;
import mc.sayda.creraces.client.particle.MarkerMoveParticle;
import mc.sayda.creraces.client.particle.MarkerParticle;
import mc.sayda.creraces.client.particle.NightFairyParticlesParticle;
import mc.sayda.creraces.client.particle.PatreonHeart1Particle;
import mc.sayda.creraces.client.particle.PatreonHeart2Particle;
import mc.sayda.creraces.client.particle.PatreonHeart3Particle;
import mc.sayda.creraces.client.particle.PawPrintVFXParticle;
import mc.sayda.creraces.client.particle.PoisonEmitterVFXParticle;
import mc.sayda.creraces.client.particle.RatVenomVFXParticle;
import mc.sayda.creraces.client.particle.SpringFairyParticlesParticle;
import mc.sayda.creraces.client.particle.SummerFairyParticlesParticle;
import mc.sayda.creraces.client.particle.WinterFairyParticlesParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * The mod bus carries the provider event, and Dist.CLIENT keeps this subscriber, along with the
 * particle classes it references, from being loaded on a dedicated server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModParticles {
	/**
	 * Calling get() on each holder works here because this event fires after the registries are
	 * filled; before that the holders are unbound and get() throws.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Fairy particle providers
		event.registerSpriteSet(CreracesModParticleTypes.DAY_FAIRY_PARTICLES.get(), DayFairyParticlesParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.NIGHT_FAIRY_PARTICLES.get(), NightFairyParticlesParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.SPRING_FAIRY_PARTICLES.get(), SpringFairyParticlesParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.SUMMER_FAIRY_PARTICLES.get(), SummerFairyParticlesParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.AUTUMN_FAIRY_PARTICLES.get(), AutumnFairyParticlesParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.WINTER_FAIRY_PARTICLES.get(), WinterFairyParticlesParticle::provider);
		// registerSpriteSet, rather than a plain provider, makes the game load the textures listed
		// for the type's id and pass them as a SpriteSet, which the provider method receives as
		// its only argument.
		event.registerSpriteSet(CreracesModParticleTypes.FEATHERSTORM_VFX.get(), FeatherstormVFXParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.PATREON_HEART_1.get(), PatreonHeart1Particle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.PATREON_HEART_2.get(), PatreonHeart2Particle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.PATREON_HEART_3.get(), PatreonHeart3Particle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.LEAF_VFX.get(), LeafVFXParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.PAW_PRINT_VFX.get(), PawPrintVFXParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.HONEY_VFX.get(), HoneyVFXParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.HONEY_GROUND_VFX.get(), HoneyGroundVFXParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.RAT_VENOM_VFX.get(), RatVenomVFXParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.POISON_EMITTER_VFX.get(), PoisonEmitterVFXParticle::provider);
		// The marker types use the same pattern; their always-render behaviour comes from the flag
		// on the type, not from the provider.
		event.registerSpriteSet(CreracesModParticleTypes.MARKER.get(), MarkerParticle::provider);
		event.registerSpriteSet(CreracesModParticleTypes.MARKER_MOVE.get(), MarkerMoveParticle::provider);
		// Each type needs exactly one line here; a type left out has no provider, so spawning it
		// creates no particle.
		event.registerSpriteSet(CreracesModParticleTypes.MARKER_ATTACK.get(), MarkerAttackParticle::provider);
	}
}
