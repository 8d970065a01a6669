// Stand-in for Minecraft's API: TreeGrower, plain, for the stand-in host.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
	private final String name;
	/**
	 * Kept but never read here; the game's grower uses these keys to grow trees.
	 */
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;
	private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers;

	public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
		this.name = name;
		this.megaTree = megaTree;
		this.tree = tree;
		this.flowers = flowers;
	}

	@Override
	public String toString() {
		return name;
	}
}
