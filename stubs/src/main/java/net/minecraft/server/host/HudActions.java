// Stand-in for Minecraft's API: the host's HUD action, plain, for the stand-in host.
package net.minecraft.server.host;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * `hud`: draws the in-game HUD once. The client fires RenderGuiEvent.Pre and Post on the game bus
 * with a GuiGraphics that prints each draw.
 */
public class HudActions {
	public static boolean handle(String[] words) {
		if (!words[0].equals("hud"))
			return false;
		GuiGraphics guiGraphics = new GuiGraphics();
		// No vanilla HUD is drawn between these.
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics, 1.0F));
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, 1.0F));
		return true;
	}
}
