// Stand-in for Minecraft's API: ServerLevel, plain, for the stand-in host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public StructureTemplateManager getStructureManager() {
		return server.getStructureManager();
	}

	private final BlockPos sharedSpawnPos = new BlockPos(0, 64, 0);

	/** The world spawn, where a new or respawning player without a bed appears. */
	public BlockPos getSharedSpawnPos() {
		// Fixed here; the game reads the spawn from the level's saved data.
		return sharedSpawnPos;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	/** Prints the particles as the host shows them: [particles] ID COUNT X Y Z; returns the number of players they go to. */
	public <T extends ParticleOptions> int sendParticles(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset, double zOffset, double speed) {
		System.out.println("[particles] " + BuiltInRegistries.PARTICLE_TYPE.getKey(type.getType()) + " " + particleCount + " " + posX + " " + posY + " " + posZ);
		// Counts every player in the level; the game counts only those in range.
		return players().size();
	}

	public Entity getEntity(UUID uuid) {
		for (Entity e : entities)
			if (e.getUUID().equals(uuid))
				return e;
		return null;
	}
}
