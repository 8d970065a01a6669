// Stand-in for Minecraft's API: StructureTemplateManager, plain, for the stand-in host.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/** No structure files are read: every id gets its own empty template, the same one each time. */
public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> structures = new HashMap<>();

	public StructureTemplate getOrCreate(ResourceLocation id) {
		return structures.computeIfAbsent(id, i -> new StructureTemplate());
	}
}
