// Stand-in for Minecraft's API: PlayerAdvancements, plain, for the stand-in host.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		return getOrStartProgress(advancement).grantCriterion(criterion);
	}

	/**
	 * Revokes nothing and gives false, unlike the game, which takes the criterion back.
	 */
	public boolean revoke(AdvancementHolder advancement, String criterion) {
		return false;
	}
}
