// Stand-in for Minecraft's API: PlayerList, plain, for the stand-in host.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer p : players)
			if (p.getUUID().equals(uuid))
				return p;
		return null;
	}

	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.getGameProfile().getName().equals(name))
				return p;
		return null;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		System.out.println("[chat] " + message.getString());
	}

	/** Logs the player in: into its level and the list, then the login event. */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Makes the new player that replaces one who died or changes dimension: the attachments that
	 * copy on death and the clone event carry what goes over, then the respawn event.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepAll) {
		ServerLevel level = old.serverLevel();
		ServerPlayer fresh = new ServerPlayer(server, level, old.getGameProfile());
		if (!keepAll)
			old.copyAttachmentsOnDeath(fresh, level.registryAccess());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, !keepAll));
		level.removeEntity(old);
		players.remove(old);
		players.add(fresh);
		level.addFreshEntity(fresh);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepAll));
		return fresh;
	}
}
