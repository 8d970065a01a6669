/*
 * Declares two client key bindings, Z for the primary ability and X for the secondary, and
 * registers them during the key-mapping event. On every client tick, each press queued on those
 * bindings becomes one network message to the server. The tick handler reads the same binding
 * objects that were registered, so both must stay these shared static fields.
 */
package mc.sayda.creraces.init;

import com.mojang.blaze3d.platform.InputConstants;

import mc.sayda.creraces.network.PrimaryAbilityMessage;
import mc.sayda.creraces.network.SecondaryAbilityMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModKeyMappings {
	// The first string is the translation key for the binding's name and the third its category
	// heading; players can remap the default key in controls.
	public static final KeyMapping PRIMARY_ABILITY = new KeyMapping("key.creraces.primary", InputConstants.KEY_Z, "key.categories.creraces");
	public static final KeyMapping SECONDARY_ABILITY = new KeyMapping("key.creraces.secondary", InputConstants.KEY_X, "key.categories.creraces");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(PRIMARY_ABILITY);
		event.register(SECONDARY_ABILITY);
	}

	@EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		/**
		 * Each press sends its key message to the server once; presses made while a screen is open
		 * are left alone.
		 */
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			if (Minecraft.getInstance().screen == null) {
				// The loop sends one message per queued click, so two presses within one tick give
				// two messages, each with both values zero.
				while (PRIMARY_ABILITY.consumeClick()) {
					PacketDistributor.sendToServer(new PrimaryAbilityMessage(0, 0));
				}
				while (SECONDARY_ABILITY.consumeClick()) {
					PacketDistributor.sendToServer(new SecondaryAbilityMessage(0, 0));
				}
			}
		}
	}
}
