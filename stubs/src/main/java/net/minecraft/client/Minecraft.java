// Stand-in for Minecraft's API: Minecraft, plain, for the stand-in host.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

/**
 * The client side: its level, its player and the open screen.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public Screen screen;
	public final Font font = new Font();
	private final Window window = new Window();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final GameRenderer gameRenderer = new GameRenderer();
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public ClientPacketListener getConnection() {
		return player == null ? null : connection;
	}

	public Window getWindow() {
		return window;
	}

	/** Shows a screen, or none; an opening prints "[screen] TITLE" and a closing "[screen] closed". */
	public void setScreen(Screen guiScreen) {
		Screen old = screen;
		screen = guiScreen;
		if (old != null)
			old.removed();
		// A null screen stays null; Minecraft shows the title screen when no level exists.
		if (guiScreen != null) {
			System.out.println("[screen] " + guiScreen.getTitle().getString());
			guiScreen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
		} else if (old != null) {
			System.out.println("[screen] closed");
		}
	}

	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/** One client tick: the client level and its entities tick, between the client tick events. */
	public void tick() {
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Pre());
		if (level != null)
			level.tick();
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post());
	}
}
