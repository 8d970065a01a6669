// Stand-in for Minecraft's API: AdvancementProgress, plain, for the stand-in host.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	private final List<String> remaining;

	public AdvancementProgress(List<String> criteria) {
		this.remaining = new ArrayList<>(criteria);
	}

	/**
	 * Needs every criterion; the game needs only one per requirement group.
	 */
	public boolean isDone() {
		return remaining.isEmpty();
	}

	public Iterable<String> getRemainingCriteria() {
		return new ArrayList<>(remaining);
	}

	public boolean grantCriterion(String criterion) {
		return remaining.remove(criterion);
	}
}
