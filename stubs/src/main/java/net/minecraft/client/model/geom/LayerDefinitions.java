// Stand-in for Minecraft's API: the layer definitions registered for baking, plain, for the stand-in host.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
	private static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new LinkedHashMap<>();

	public static void register(ModelLayerLocation location, LayerDefinition definition) {
		ROOTS.put(location, definition);
	}

	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		return new LinkedHashMap<>(ROOTS);
	}
}
