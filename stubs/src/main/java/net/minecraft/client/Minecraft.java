// Stand-in for Minecraft's API: Minecraft, plain, for the stand-in host.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;

/**
 * The client side: its level, its player and the open screen.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public final ParticleEngine particleEngine = new ParticleEngine();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** One client tick: the client level and its entities tick. */
	public void tick() {
		if (level != null)
			level.tick();
	}
}
