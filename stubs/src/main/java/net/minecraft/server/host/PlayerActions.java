// Stand-in for Minecraft's API: the host's player actions, plain, for the stand-in host.
package net.minecraft.server.host;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

/**
 * `sneak`: toggles sneaking, on the client player and, as its packet tells it, on the server player.
 * `op`: as opening the world to LAN with cheats does, cheats are allowed for all players and each
 * player's client is told its permission level. `respawn`: the death screen's respawn button, which
 * the server only takes from a dead player. `rejoin`: the player leaves (its data is saved) and a new
 * player logs in with that data.
 */
public class PlayerActions {
	public static boolean handle(String[] words) {
		PlayerList list = Host.server.getPlayerList();
		ServerPlayer player = Host.player;
		switch (words[0]) {
			case "sneak":
				boolean on = !player.isShiftKeyDown();
				if (Minecraft.getInstance().player != null)
					Minecraft.getInstance().player.setShiftKeyDown(on);
				player.setShiftKeyDown(on);
				System.out.println("[sneak] " + (on ? "on" : "off"));
				return true;
			case "op":
				list.setAllowCheatsForAllPlayers(true);
				for (ServerPlayer p : list.getPlayers())
					list.sendPlayerPermissionLevel(p);
				System.out.println("[op] " + player.getName().getString() + " permission level " + Host.server.getProfilePermissions(player.getGameProfile()));
				return true;
			case "respawn":
				if (player.getHealth() > 0) {
					System.out.println("not dead: respawn is the death screen's");
					return true;
				}
				Host.player = list.respawn(player, false);
				return true;
			case "rejoin":
				list.remove(player);
				Host.player = new ServerPlayer(Host.server, player.serverLevel(), player.getGameProfile());
				list.placeNewPlayer(Host.player);
				return true;
			default:
				return false;
		}
	}
}
