// Stand-in for NeoForge's API: RegisterKeyMappingsEvent, plain, for the stand-in host.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Fired on the mod bus at client setup; the registered mappings are the keys the client knows.
 */
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();

	public void register(KeyMapping key) {
		REGISTERED.add(key);
	}
}
