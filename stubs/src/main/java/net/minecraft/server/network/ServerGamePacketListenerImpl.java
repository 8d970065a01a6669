// Stand-in for Minecraft's API: ServerGamePacketListenerImpl, plain, for the stand-in host.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
	/**
	 * Drops every packet, unlike the game, which sends it to the client.
	 */
	public void send(Object packet) {
	}

	/** Tells the client the player's new position; the callers have already moved the player with teleportTo. */
	public void teleport(double x, double y, double z, float yRot, float xRot) {
	}
}
