// Stand-in for Minecraft's API: LootContext, plain, for the stand-in host.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class LootContext {
	private final ServerLevel level;
	private final HolderGetter.Provider resolver;
	private final ResourceLocation queriedLootTableId;

	/**
	 * Built directly; Minecraft's comes from its Builder, with loot params and random.
	 */
	public LootContext(ServerLevel level, HolderGetter.Provider resolver, ResourceLocation queriedLootTableId) {
		this.level = level;
		this.resolver = resolver;
		this.queriedLootTableId = queriedLootTableId;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public HolderGetter.Provider getResolver() {
		return resolver;
	}

	public ResourceLocation getQueriedLootTableId() {
		return queriedLootTableId;
	}
}
