/*
 * Carries a key event from client to server as two ints, the event type and the press time in
 * milliseconds. On the server, handleData queues pressAction on the main thread, and any failure
 * there disconnects the sender. pressAction reads the sender's level and position, stops if the
 * chunk under the player is not loaded, and runs the key procedure only for event type 0.
 * registerMessage links the type, codec and handler into the mod's networking during common setup.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.SecondaryAbilityOnKeyPressedProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by the client when the secondary ability key is pressed; the server runs the key's procedure at
 * the player's position.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record SecondaryAbilityMessage(int eventType, int pressedms) implements CustomPacketPayload {
	/**
	 * This id must be the same on client and server, because it is what routes an incoming payload
	 * to this codec and handler.
	 */
	public static final Type<SecondaryAbilityMessage> TYPE = new Type<>(new ResourceLocation("creraces", "key_secondary_ability"));
	/**
	 * The reader takes the ints in the order the writer puts them, eventType then pressedms, so a
	 * change on one side must be made on the other.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SecondaryAbilityMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SecondaryAbilityMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SecondaryAbilityMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SecondaryAbilityMessage> type() {
		return TYPE;
	}

	public static void handleData(final SecondaryAbilityMessage message, final IPayloadContext context) {
		// A copy of this packet that reaches a client is dropped, so only the server acts.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The queued task runs on the main thread, where touching the world and the player is
			// allowed, and not on the network thread.
			context.enqueueWork(() -> {
				pressAction(context.player(), message.eventType, message.pressedms);
			}).exceptionally(e -> {
				// The exception message becomes the disconnect reason shown to the sender.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Event type 0 is a key press; the key has no release action.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// The procedure gets the player's exact double coordinates, while the chunk check below
		// uses the block position they fall in.
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {

			SecondaryAbilityOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * The MOD bus subscription on the record is what makes this run at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, SecondaryAbilityMessage::handleData);
	}
}
