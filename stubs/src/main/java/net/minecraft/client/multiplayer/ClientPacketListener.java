// Stand-in for Minecraft's API: ClientPacketListener, plain, for the stand-in host.
package net.minecraft.client.multiplayer;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** The client's connection; its player list mirrors the integrated server's, as the player-info packets keep it. */
public class ClientPacketListener {
	public PlayerInfo getPlayerInfo(UUID id) {
		// Read from the server's player list, not from packets as in the game.
		MinecraftServer server = MinecraftServer.current();
		ServerPlayer player = server == null ? null : server.getPlayerList().getPlayer(id);
		if (player == null)
			return null;
		PlayerInfo info = new PlayerInfo(player.getGameProfile(), false);
		info.setGameMode(player.gameMode.getGameModeForPlayer());
		return info;
	}
}
