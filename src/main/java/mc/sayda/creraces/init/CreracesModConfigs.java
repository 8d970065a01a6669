/*
 * Registers the mod's configuration specs, one for each race and one general spec, as COMMON
 * configs while the mod is being constructed. Each spec gets its own file name in a creraces
 * subfolder. The single handler wraps all 22 registrations in enqueueWork, so they run in sequence
 * after the construct event's parallel dispatch, not on a loader worker thread. The SPEC fields of
 * the configuration classes are the only inputs, and their values become readable once the config
 * system loads the files.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;

/**
 * With modid and the MOD bus set, the handler below is registered on this mod's own event bus,
 * where lifecycle events such as construction are posted.
 */
@EventBusSubscriber(modid = "creraces", bus = EventBusSubscriber.Bus.MOD)
public class CreracesModConfigs {
	/**
	 * Runs once during mod construction, early in loading, so the specs are attached before the
	 * config system reads COMMON files.
	 */
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the lambda until the event has reached every mod, then runs it on the
		// main thread. The registrations therefore do not run alongside other mods' construction
		// handlers.
		event.enqueueWork(() -> {
			// Each path is relative to the config directory, so this file lands at
			// config/creraces/creracescr-common.toml. That name is distinct from the
			// creraces-common.toml used further down, although the two differ by only two letters.
			// Every entry needs a distinct path, since two specs registered under one file name
			// would clash. COMMON files are loaded on both the client and the dedicated server.
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CustomRacesConfiguration.SPEC, "creraces/creracescr-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, UndeadCommonConfiguration.SPEC, "creraces/undead-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DwarfCommonConfiguration.SPEC, "creraces/dwarf-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DragonbornCommonConfiguration.SPEC, "creraces/dragonborn-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, HarpyCommonConfiguration.SPEC, "creraces/harpy-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FairyCommonConfiguration.SPEC, "creraces/fairy-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MermaidCommonConfiguration.SPEC, "creraces/mermaid-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElementalistCommonConfiguration.SPEC, "creraces/elementalist-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GolemCommonConfiguration.SPEC, "creraces/golem-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, NymphCommonConfiguration.SPEC, "creraces/nymph-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BeastmenCommonConfiguration.SPEC, "creraces/beastmen-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GiantCommonConfiguration.SPEC, "creraces/giant-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElfCommonConfiguration.SPEC, "creraces/elf-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VeloxCommonConfiguration.SPEC, "creraces/velox-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PixieCommonConfiguration.SPEC, "creraces/pixie-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TrollCommonConfiguration.SPEC, "creraces/troll-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, OrcCommonConfiguration.SPEC, "creraces/orc-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RatkinCommonConfiguration.SPEC, "creraces/ratkin-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SlimeCommonConfiguration.SPEC, "creraces/slime-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GoblinCommonConfiguration.SPEC, "creraces/goblin-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreracesCommonConfiguration.SPEC, "creraces/creraces-common.toml");
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, KitsuneCommonConfiguration.SPEC, "creraces/kitsune-common.toml");
		});
	}
}
