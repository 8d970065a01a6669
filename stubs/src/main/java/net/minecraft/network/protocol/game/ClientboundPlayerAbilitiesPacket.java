// Stand-in for Minecraft's API: ClientboundPlayerAbilitiesPacket, plain, for the stand-in host.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket {
	private final Abilities abilities;

	/**
	 * Keeps the Abilities object itself; the game's packet copies its flags and speeds when built.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this.abilities = abilities;
	}
}
