/*
 * Tells the client how to build the geometry of each custom entity model. During the
 * layer-definition event, every model's layer location is paired with the factory that builds its
 * body layer. Renderers later bake these layers by location, and baking a location that was never
 * registered fails when the model is created. Subscribed on the mod bus and only on the client,
 * since models and rendering exist only there.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.model.Modelaery2;
import mc.sayda.creraces.client.model.Modelair_elemental;
import mc.sayda.creraces.client.model.Modelamogus2;
import mc.sayda.creraces.client.model.Modelbabomb;
import mc.sayda.creraces.client.model.Modelbig_bertha2;
import mc.sayda.creraces.client.model.Modelcrawler;
import mc.sayda.creraces.client.model.Modelearth_elemental;
import mc.sayda.creraces.client.model.Modelfire_elemental;
import mc.sayda.creraces.client.model.Modelforest_golem2;
import mc.sayda.creraces.client.model.Modelghoul;
import mc.sayda.creraces.client.model.Modelgoblin_aircraft2;
import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.client.model.ModelGoblinTurretTier2_2;
import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.client.model.Modelpoison_emitter2;
import mc.sayda.creraces.client.model.Modelpoison_emitter_wheel2;
import mc.sayda.creraces.client.model.Modelranger;
import mc.sayda.creraces.client.model.Modelratkin;
import mc.sayda.creraces.client.model.Modelremains2;
import mc.sayda.creraces.client.model.Modelremains_undead;
import mc.sayda.creraces.client.model.Modelrogue;
import mc.sayda.creraces.client.model.Modelrolling_barrel;
import mc.sayda.creraces.client.model.Modelspirit_orb;
import mc.sayda.creraces.client.model.Modeltitan;
import mc.sayda.creraces.client.model.Modeltorii_gate_locator;
import mc.sayda.creraces.client.model.Modeltornado;
import mc.sayda.creraces.client.model.Modeltroll_pillar;
import mc.sayda.creraces.client.model.Modelwater_elemental;
import mc.sayda.creraces.client.model.Modelwraith;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModModels {
	/**
	 * Runs once while the client collects layer definitions, before any renderer is built, so
	 * every location a renderer asks for must already be registered here.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Passes a factory reference rather than a built layer; the game calls it when it
		// assembles its model set, not during this method.
		event.registerLayerDefinition(Modelaery2.LAYER_LOCATION, Modelaery2::createBodyLayer);
		event.registerLayerDefinition(Modelair_elemental.LAYER_LOCATION, Modelair_elemental::createBodyLayer);
		event.registerLayerDefinition(Modelamogus2.LAYER_LOCATION, Modelamogus2::createBodyLayer);
		event.registerLayerDefinition(Modelbabomb.LAYER_LOCATION, Modelbabomb::createBodyLayer);
		event.registerLayerDefinition(Modelbig_bertha2.LAYER_LOCATION, Modelbig_bertha2::createBodyLayer);
		event.registerLayerDefinition(Modelcrawler.LAYER_LOCATION, Modelcrawler::createBodyLayer);
		event.registerLayerDefinition(Modelearth_elemental.LAYER_LOCATION, Modelearth_elemental::createBodyLayer);
		event.registerLayerDefinition(Modelfire_elemental.LAYER_LOCATION, Modelfire_elemental::createBodyLayer);
		event.registerLayerDefinition(Modelforest_golem2.LAYER_LOCATION, Modelforest_golem2::createBodyLayer);
		event.registerLayerDefinition(Modelghoul.LAYER_LOCATION, Modelghoul::createBodyLayer);
		event.registerLayerDefinition(Modelgoblin_aircraft2.LAYER_LOCATION, Modelgoblin_aircraft2::createBodyLayer);
		// The order of these calls does not matter, since each entry is found later by its
		// location alone.
		event.registerLayerDefinition(ModelGoblinTurretTier1_2.LAYER_LOCATION, ModelGoblinTurretTier1_2::createBodyLayer);
		event.registerLayerDefinition(ModelGoblinTurretTier2_2.LAYER_LOCATION, ModelGoblinTurretTier2_2::createBodyLayer);
		event.registerLayerDefinition(Modelkitsune_fox2.LAYER_LOCATION, Modelkitsune_fox2::createBodyLayer);
		event.registerLayerDefinition(Modelpoison_emitter2.LAYER_LOCATION, Modelpoison_emitter2::createBodyLayer);
		event.registerLayerDefinition(Modelpoison_emitter_wheel2.LAYER_LOCATION, Modelpoison_emitter_wheel2::createBodyLayer);
		event.registerLayerDefinition(Modelranger.LAYER_LOCATION, Modelranger::createBodyLayer);
		event.registerLayerDefinition(Modelratkin.LAYER_LOCATION, Modelratkin::createBodyLayer);
		event.registerLayerDefinition(Modelremains2.LAYER_LOCATION, Modelremains2::createBodyLayer);
		event.registerLayerDefinition(Modelremains_undead.LAYER_LOCATION, Modelremains_undead::createBodyLayer);
		event.registerLayerDefinition(Modelrogue.LAYER_LOCATION, Modelrogue::createBodyLayer);
		event.registerLayerDefinition(Modelrolling_barrel.LAYER_LOCATION, Modelrolling_barrel::createBodyLayer);
		event.registerLayerDefinition(Modelspirit_orb.LAYER_LOCATION, Modelspirit_orb::createBodyLayer);
		event.registerLayerDefinition(Modeltitan.LAYER_LOCATION, Modeltitan::createBodyLayer);
		event.registerLayerDefinition(Modeltorii_gate_locator.LAYER_LOCATION, Modeltorii_gate_locator::createBodyLayer);
		event.registerLayerDefinition(Modeltornado.LAYER_LOCATION, Modeltornado::createBodyLayer);
		event.registerLayerDefinition(Modeltroll_pillar.LAYER_LOCATION, Modeltroll_pillar::createBodyLayer);
		event.registerLayerDefinition(Modelwater_elemental.LAYER_LOCATION, Modelwater_elemental::createBodyLayer);
		// A new model class needs its own line here in addition to a renderer that bakes its
		// location.
		event.registerLayerDefinition(Modelwraith.LAYER_LOCATION, Modelwraith::createBodyLayer);
	}
}
