// Stand-in for Minecraft's API: the host's screen actions, plain, for the stand-in host.
package net.minecraft.server.host;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * `click N`, `type N TEXT`, `screen` and `close` on the open screen. A click or a key runs its
 * client-side work first; what the client sends meanwhile reaches the server afterwards, in order.
 */
public class ScreenActions {
	public static boolean handle(String[] words) {
		switch (words[0]) {
			case "click", "type", "screen", "close":
				break;
			default:
				return false;
		}
		Screen screen = Minecraft.getInstance().screen;
		if (screen == null) {
			System.out.println("[screen] none open");
			return true;
		}
		switch (words[0]) {
			case "click" -> {
				AbstractButton button = nth(screen, AbstractButton.class, Integer.parseInt(words[1]));
				// A mouse click reaches only an active, visible widget; one that draws nothing
				// still takes it.
				if (button != null && button.isActive())
					asInput(() -> button.onClick(button.getX(), button.getY()));
			}
			case "type" -> {
				EditBox box = nth(screen, EditBox.class, Integer.parseInt(words[1]));
				if (box != null) {
					String text = String.join(" ", List.of(words).subList(2, words.length));
					asInput(() -> {
						for (GuiEventListener child : screen.children())
							child.setFocused(child == box);
						for (char c : text.toCharArray())
							screen.charTyped(c, 0);
					});
				}
			}
			case "screen" -> screen.render(new GuiGraphics(), -1, -1, 0);
			default -> asInput(() -> screen.keyPressed(256, 1, 0));
		}
		return true;
	}

	private static <T> T nth(Screen screen, Class<T> kind, int n) {
		List<T> found = new ArrayList<>();
		for (GuiEventListener child : screen.children())
			if (kind.isInstance(child))
				found.add(kind.cast(child));
		if (n < 0 || n >= found.size()) {
			System.out.println("[screen] no " + kind.getSimpleName() + " " + n);
			return null;
		}
		return found.get(n);
	}

	private static void asInput(Runnable input) {
		List<Runnable> sent = new ArrayList<>();
		PacketDistributor.held = sent;
		try {
			input.run();
		} finally {
			PacketDistributor.held = null;
			for (Runnable r : sent)
				r.run();
		}
	}
}
