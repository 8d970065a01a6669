/*
 * Handles the two buttons of the Summer Fairy race screen on the server. The record's button id
 * and block position cross the network as four ints via STREAM_CODEC. registerMessage gives type,
 * codec and handleData to CreracesMod during common setup. handleData queues the button action on
 * the server thread and drops the connection if it fails. The action checks the menu and chunk,
 * then either makes the player a Summer Fairy or toggles the traits wheel.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MakeSummerFairyProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.RaceSummerFairyGUIMenu;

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
public record RaceSummerFairyGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Id creraces:race_summer_fairy_gui_buttons distinguishes this payload from the other race
	 * screens' messages.
	 */
	public static final Type<RaceSummerFairyGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_summer_fairy_gui_buttons"));
	/**
	 * Serialises id, x, y, z in that order as four ints, 16 bytes; the decoder must read them in
	 * the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceSummerFairyGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceSummerFairyGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceSummerFairyGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceSummerFairyGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets headed to a client are not handled.
	 */
	public static void handleData(final RaceSummerFairyGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The lambda is queued for the server's main thread, so procedures run where world
			// changes are allowed.
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// Exceptions from the action make the server disconnect the sender, showing the
				// exception message.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The ids are the reverse of the Spring Fairy screen's: here 0 makes the race and 1 toggles;
	 * other ids are ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RaceSummerFairyGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof RaceSummerFairyGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Id 0 makes the player a Summer Fairy; id 1 shows or hides the traits wheel.
		if (buttonID == 0) {

			// Coordinates are passed to the maker here, as in the Spring Fairy handler.
			MakeSummerFairyProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ToggleButtonPosProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceSummerFairyGUIButtonMessage::handleData);
	}
}
