// Stand-in for Minecraft's API: ServerAdvancementManager, plain, for the stand-in host.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

/**
 * Advancements come from data files; none are defined here, so every lookup finds none.
 */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
