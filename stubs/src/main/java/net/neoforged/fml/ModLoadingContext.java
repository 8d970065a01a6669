// Stand-in for NeoForge's API: ModLoadingContext, plain, for the stand-in host.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

/**
 * Keeps the configs that the mod registers; the host loads each from config/<file name> at config loading.
 */
public class ModLoadingContext {
	public record Registered(ModConfig.Type type, IConfigSpec spec, String fileName) {
	}

	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public final List<Registered> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
		configs.add(new Registered(type, spec, fileName));
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
		registerConfig(type, spec, "creraces-" + type.name().toLowerCase() + ".toml");
	}
}
