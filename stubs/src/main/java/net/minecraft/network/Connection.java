// Stand-in for Minecraft's API: Connection, plain, for the stand-in host.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public boolean connected = true;

	public void disconnect(Component reason) {
		// Only clears the flag and prints the reason; no channel is closed.
		connected = false;
		System.out.println("[disconnect] " + reason.getString());
	}
}
