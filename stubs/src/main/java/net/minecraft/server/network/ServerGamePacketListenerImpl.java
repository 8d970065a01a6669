// Stand-in for Minecraft's API: ServerGamePacketListenerImpl, plain, for the stand-in host.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
	public void send(Object packet) {
	}
}
