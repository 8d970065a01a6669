/*
 * Binds each of the mod's entity types to the client renderer that draws it, during the
 * client-side renderer registration event on the mod bus. The single handler fetches each entity
 * type from its registry holder and pairs it with a renderer factory. Mobs get dedicated renderer
 * classes, while projectile-style types share the vanilla ThrownItemRenderer, which draws the
 * entity as a flat item sprite facing the camera. An entity type left out of this handler gets no
 * renderer from it, so adding an entity means adding a line here.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.renderer.AeryRenderer;
import mc.sayda.creraces.client.renderer.AirElementalRenderer;
import mc.sayda.creraces.client.renderer.AmogusRenderer;
import mc.sayda.creraces.client.renderer.BabombRenderer;
import mc.sayda.creraces.client.renderer.BigBerthaRenderer;
import mc.sayda.creraces.client.renderer.CrawlerRenderer;
import mc.sayda.creraces.client.renderer.EarthElementalRenderer;
import mc.sayda.creraces.client.renderer.FireElementalRenderer;
import mc.sayda.creraces.client.renderer.ForestGolemEarthRenderer;
import mc.sayda.creraces.client.renderer.Ghoul2Renderer;
import mc.sayda.creraces.client.renderer.Ghoul3Renderer;
import mc.sayda.creraces.client.renderer.GhoulRenderer;
import mc.sayda.creraces.client.renderer.GoblinAirshipRenderer;
import mc.sayda.creraces.client.renderer.GoblinTurretTier1EvilRenderer;
import mc.sayda.creraces.client.renderer.GoblinTurretTier1Renderer;
import mc.sayda.creraces.client.renderer.GoblinTurretTier2Renderer;
import mc.sayda.creraces.client.renderer.KitsuneBlackRenderer;
import mc.sayda.creraces.client.renderer.KitsuneBlueRenderer;
import mc.sayda.creraces.client.renderer.KitsuneGoldenRenderer;
import mc.sayda.creraces.client.renderer.KitsuneOrangeRenderer;
import mc.sayda.creraces.client.renderer.KitsunePurpleRenderer;
import mc.sayda.creraces.client.renderer.KitsuneRedRenderer;
import mc.sayda.creraces.client.renderer.KitsuneWhiteRenderer;
import mc.sayda.creraces.client.renderer.PoisonEmitterMobileRenderer;
import mc.sayda.creraces.client.renderer.PoisonEmitterRenderer;
import mc.sayda.creraces.client.renderer.Ranger2Renderer;
import mc.sayda.creraces.client.renderer.Ranger3Renderer;
import mc.sayda.creraces.client.renderer.RangerRenderer;
import mc.sayda.creraces.client.renderer.RatkinRenderer;
import mc.sayda.creraces.client.renderer.RemainsRenderer;
import mc.sayda.creraces.client.renderer.RemainsUndeadRenderer;
import mc.sayda.creraces.client.renderer.Rogue2Renderer;
import mc.sayda.creraces.client.renderer.Rogue3Renderer;
import mc.sayda.creraces.client.renderer.RogueRenderer;
import mc.sayda.creraces.client.renderer.RollingBarrelRenderer;
import mc.sayda.creraces.client.renderer.SpiritOrbRenderer;
import mc.sayda.creraces.client.renderer.Titan2Renderer;
import mc.sayda.creraces.client.renderer.Titan3Renderer;
import mc.sayda.creraces.client.renderer.TitanRenderer;
import mc.sayda.creraces.client.renderer.ToriiGateLocatorRenderer;
import mc.sayda.creraces.client.renderer.TornadoRenderer;
import mc.sayda.creraces.client.renderer.TrollPillarRenderer;
import mc.sayda.creraces.client.renderer.WaterElementalRenderer;
import mc.sayda.creraces.client.renderer.WraithRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps a dedicated server from loading this class and the client-only renderer
 * classes it references, and bus MOD is needed because RegisterRenderers is posted on the mod
 * event bus rather than the game bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModEntityRenderers {
	/**
	 * Each registerEntityRenderer call hands over a factory rather than a renderer; the client
	 * builds the renderer from it later with an EntityRendererProvider.Context, which is why
	 * constructor references taking that context fit.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() must return an entity type that is already registered; entity types are
		// registered before this event fires, so resolving the holders here is in order.
		event.registerEntityRenderer(CreracesModEntities.GHOUL_1.get(), GhoulRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BERTHA.get(), BigBerthaRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.FIRE_ELEMENTAL.get(), FireElementalRenderer::new);
		// ThrownItemRenderer requires its entity to also be an ItemSupplier, so every type passed
		// to it must expose an item stack for the sprite; a type that does not will not compile
		// against it.
		event.registerEntityRenderer(CreracesModEntities.FIRE_ELEMENTAL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.WATER_ELEMENTAL.get(), WaterElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.EARTH_ELEMENTAL.get(), EarthElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.AIR_ELEMENTAL.get(), AirElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.AMOGUS.get(), AmogusRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.AERY.get(), AeryRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.TROLL_PILLAR.get(), TrollPillarRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.FOREST_GOLEM_EARTH.get(), ForestGolemEarthRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.ROLLING_BARREL.get(), RollingBarrelRenderer::new);
		// The seven kitsune colours are separate entity types, each with its own renderer class,
		// so a new colour needs both a new type and a line here.
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_RED.get(), KitsuneRedRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_ORANGE.get(), KitsuneOrangeRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_GOLDEN.get(), KitsuneGoldenRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_BLUE.get(), KitsuneBlueRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_PURPLE.get(), KitsunePurpleRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_BLACK.get(), KitsuneBlackRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_WHITE.get(), KitsuneWhiteRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_AIRSHIP.get(), GoblinAirshipRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.SPIRIT_ORB.get(), SpiritOrbRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BABOMB.get(), BabombRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.RATKIN.get(), RatkinRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.TORNADO.get(), TornadoRenderer::new);
		// Turrets are registered next to their projectile types; the evil tier-1 turret's
		// projectile is a separate type from the plain tier-1 projectile, and both use the item
		// sprite renderer.
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_1_EVIL.get(), GoblinTurretTier1EvilRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_1_EVIL_PROJECTILE.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_1.get(), GoblinTurretTier1Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_1_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_2.get(), GoblinTurretTier2Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_2_PROJECTILE.get(), ThrownItemRenderer::new);
		// The stationary and mobile poison emitters are distinct types with separate renderer
		// classes.
		event.registerEntityRenderer(CreracesModEntities.POISON_EMITTER.get(), PoisonEmitterRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.CRAWLER.get(), CrawlerRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.REMAINS.get(), RemainsRenderer::new);
		// Each ranger tier is followed by a projectile type of the same tier, whereas the ghoul,
		// rogue and titan tiers registered among them have no projectile entry in this handler.
		event.registerEntityRenderer(CreracesModEntities.RANGER_1.get(), RangerRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.RANGER_1_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GHOUL_2.get(), Ghoul2Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.RANGER_2.get(), Ranger2Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.RANGER_2_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.ROGUE_1.get(), RogueRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.ROGUE_2.get(), Rogue2Renderer::new);
		// Titan tiers use three distinct renderer classes, one per tier type, as the ghoul, ranger
		// and rogue tiers do.
		event.registerEntityRenderer(CreracesModEntities.TITAN_1.get(), TitanRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.RANGER_3.get(), Ranger3Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.RANGER_3_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GHOUL_3.get(), Ghoul3Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.ROGUE_3.get(), Rogue3Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.TITAN_2.get(), Titan2Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.TITAN_3.get(), Titan3Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.REMAINS_UNDEAD.get(), RemainsUndeadRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.WRAITH.get(), WraithRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.POISON_EMITTER_MOBILE.get(), PoisonEmitterMobileRenderer::new);
		// From here down are projectile types not paired with a mob line, all drawn with the item
		// sprite renderer, so each needs an item to show.
		event.registerEntityRenderer(CreracesModEntities.MARE_ATTACH_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.DEATH_RAY_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.CAPTURE_NET_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BLINDING_DART_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.SPECTRAL_SKYFALL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.HARPY_FEATHER_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.SLINGSHOT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.RATKIN_BULLET_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BUBBLE_PROJECTILE.get(), ThrownItemRenderer::new);
		// The last entry uses its own renderer class, so the item sprite requirement does not
		// apply to it.
		event.registerEntityRenderer(CreracesModEntities.TORII_GATE_LOCATOR.get(), ToriiGateLocatorRenderer::new);
	}
}
