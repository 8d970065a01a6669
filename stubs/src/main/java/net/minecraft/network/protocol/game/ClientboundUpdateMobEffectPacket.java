// Stand-in for Minecraft's API: ClientboundUpdateMobEffectPacket, plain, for the stand-in host.
package net.minecraft.network.protocol.game;

import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket {
	private final int entityId;
	private final MobEffectInstance effect;

	/**
	 * blend is dropped in this stub; the game's packet keeps it.
	 */
	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect, boolean blend) {
		this.entityId = entityId;
		this.effect = effect;
	}
}
