/*
 * Handles the two buttons of the Autumn Fairy race page on the server. The record carries a button
 * id and a block position as four ints through STREAM_CODEC. handleData queues handleButtonAction
 * on the server thread and disconnects the player if that work throws. The press is ignored unless
 * RaceAutumnFairyGUIMenu is still open and the chunk at the sent position is loaded; after that,
 * id 0 and id 1 each call one procedure.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MakeAutumnFairyProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.RaceAutumnFairyGUIMenu;

import net.minecraft.core.BlockPos;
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

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record RaceAutumnFairyGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RaceAutumnFairyGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_autumn_fairy_gui_buttons"));
	/**
	 * Four 4-byte ints, buttonID then x, y, z, read back in the same order into a new record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceAutumnFairyGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceAutumnFairyGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceAutumnFairyGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceAutumnFairyGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RaceAutumnFairyGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Runs on the server's main thread once enqueueWork picks it up; its fields are
			// unpacked into locals before the call.
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RaceAutumnFairyGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof RaceAutumnFairyGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Id 0 makes the player a Autumn Fairy; id 1 shows or hides the traits wheel.
		if (buttonID == 0) {

			// Only this branch passes the position on; the toggle below needs the player alone.
			MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			// Any id other than 0 or 1 matches neither test and has no effect.
			ToggleButtonPosProcedure.execute(entity);
		}
	}

	/**
	 * Registered at common setup through the MOD-bus annotation on the class.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceAutumnFairyGUIButtonMessage::handleData);
	}
}
