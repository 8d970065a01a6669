// Stand-in for Minecraft's API: DimensionDataStorage, plain, for the stand-in host.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * A level's saved data by name, kept in memory.
 */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		// Never reads a saved file, unlike Minecraft: the factory's deserializer goes unused.
		return (T) cache.computeIfAbsent(name, n -> factory.constructor().get());
	}
}
