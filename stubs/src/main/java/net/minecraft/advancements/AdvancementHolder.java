// Stand-in for Minecraft's API: AdvancementHolder, plain, for the stand-in host.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds criterion names, where Minecraft holds the Advancement.
 */
public record AdvancementHolder(ResourceLocation id, List<String> criteria) {
}
