// Stand-in for Minecraft's API: PlayerList, plain, for the stand-in host.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * The players logged in, the saved data of those who left (kept here, not on disk) and whether
 * cheats are open to all players, as opening the world to LAN with cheats sets.
 */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, CompoundTag> playerData = new HashMap<>();
	private boolean allowCheatsForAllPlayers;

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

	public void setAllowCheatsForAllPlayers(boolean allow) {
		allowCheatsForAllPlayers = allow;
	}

	public boolean isOp(GameProfile profile) {
		// Only the all-players flag counts here; the game also checks the ops list and the
		// singleplayer owner.
		return allowCheatsForAllPlayers;
	}

	/** Tells the player's client its permission level, as the entity event does. */
	public void sendPlayerPermissionLevel(ServerPlayer player) {
		LocalPlayer client = Minecraft.getInstance().player;
		if (client != null && client.getUUID().equals(player.getUUID()))
			client.setPermissionLevel(server.getProfilePermissions(player.getGameProfile()));
	}

	/**
	 * Logs the player in: its saved data, if it was here before, is loaded into it; its client makes
	 * its player; into its level and the list, then the login event.
	 */
	public void placeNewPlayer(ServerPlayer player) {
		load(player);
		newClientPlayer(player);
		sendPlayerPermissionLevel(player);
		players.add(player);
		player.level().addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public Optional<CompoundTag> load(ServerPlayer player) {
		Optional<CompoundTag> tag = Optional.ofNullable(playerData.get(player.getUUID()));
		tag.ifPresent(player::load);
		return tag;
	}

	protected void save(ServerPlayer player) {
		playerData.put(player.getUUID(), player.saveWithoutId(new CompoundTag()));
	}

	/** The player leaves: the logout event, its data saved, out of its level and the list; its client lets go of it. */
	public void remove(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
		player.level().removeEntity(player);
		players.remove(player);
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null && mc.player.getUUID().equals(player.getUUID())) {
			if (mc.screen != null)
				mc.setScreen(null);
			mc.level.removeEntity(mc.player);
			mc.player = null;
		}
	}

	/**
	 * Makes the new player that replaces one who died or changes dimension: the attachments that
	 * copy on death and the clone event carry what goes over; its client makes its new player; then
	 * the respawn event.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepAll) {
		ServerLevel level = old.serverLevel();
		// The new player stays in the old one's level at the world spawn; the game looks up the
		// respawn dimension and bed or anchor.
		ServerPlayer fresh = new ServerPlayer(server, level, old.getGameProfile());
		if (!keepAll)
			old.copyAttachmentsOnDeath(fresh, level.registryAccess());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, !keepAll));
		level.removeEntity(old);
		players.remove(old);
		players.add(fresh);
		level.addFreshEntity(fresh);
		newClientPlayer(fresh);
		sendPlayerPermissionLevel(fresh);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepAll));
		return fresh;
	}

	/** As the login and respawn packets do, the player's client makes its own player in its level. */
	private void newClientPlayer(ServerPlayer player) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null || mc.player != null && !mc.player.getUUID().equals(player.getUUID()))
			return;
		if (mc.player != null)
			mc.level.removeEntity(mc.player);
		mc.player = new LocalPlayer(mc.level, player.getGameProfile());
		mc.player.moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
		mc.level.addFreshEntity(mc.player);
	}
}
