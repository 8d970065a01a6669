// Stand-in for Minecraft's API: the host's key actions, plain, for the stand-in host.
package net.minecraft.server.host;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * `key NAME`: presses the registered key mapping key.creraces.NAME, as the keyboard does; the
 * mod's client code sees the press on the next tick, which is run, and the key is let go after it.
 */
public class KeyActions {
	public static boolean handle(String[] words) {
		if (!words[0].equals("key"))
			return false;
		if (words.length < 2) {
			System.out.println("usage: key NAME");
			return true;
		}
		KeyMapping key = null;
		for (KeyMapping k : RegisterKeyMappingsEvent.REGISTERED)
			if (k.getName().equals("key.creraces." + words[1]))
				key = k;
		if (key == null) {
			System.out.println("unknown key: " + words[1]);
			return true;
		}
		// As the keyboard handler does, a key pressed while a screen is open goes to the screen and
		// not to the key mappings.
		if (Minecraft.getInstance().screen != null) {
			Host.tick();
			return true;
		}
		key.click();
		key.setDown(true);
		Host.tick();
		key.setDown(false);
		return true;
	}
}
