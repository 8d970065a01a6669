// Stand-in for Minecraft's API: ClientboundLevelEventPacket, plain, for the stand-in host.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;

public class ClientboundLevelEventPacket {
	private final int type;
	private final BlockPos pos;
	private final int data;

	/**
	 * globalEvent is dropped in this stub; the game's packet keeps it.
	 */
	public ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean globalEvent) {
		this.type = type;
		this.pos = pos;
		this.data = data;
	}
}
