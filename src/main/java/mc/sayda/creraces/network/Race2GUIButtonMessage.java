/*
 * Dispatches presses from the second race selection page on the server. The record carries a
 * button id and a block position as four ints through STREAM_CODEC. handleData queues
 * handleButtonAction on the server thread and disconnects the sender if that work throws.
 * handleButtonAction acts only while Race2GUIMenu is the player's open container and the chunk at
 * the sent position is loaded. It then calls the open-page procedure tied to the id; each call
 * gets the world, the position and the player.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MenuOpenGUIProcedure;
import mc.sayda.creraces.procedures.Race3OpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceBeastmenOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceElvesOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceGiantOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceIxiesOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceKitsuneOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceNymphOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceOrcOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceTrollOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceVeloxOpenGUIProcedure;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;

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
public record Race2GUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<Race2GUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_2_gui_buttons"));
	/**
	 * Serializes buttonID, x, y, z as four ints, 16 bytes in all, and reads them back in the same
	 * order to build the record.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Race2GUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Race2GUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Race2GUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Race2GUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Race2GUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Player access and world changes happen inside this task, which enqueueWork runs on
			// the server's main thread rather than the network thread.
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
		HashMap guistate = Race2GUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof Race2GUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the first and third race pages; ids 2 to 10 open the race of each slot,
		// row by row. The race12 slot opens the Elves page, as the race9, race10 and race14 slots
		// open the Nymph, Beastmen and Ixies pages.
		if (buttonID == 0) {

			// Every branch passes the packet's x, y, z on unchanged, so each page opened from here
			// receives the same position this press carried.
			MenuOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Race3OpenGUIProcedure.execute(world, x, y, z, entity);
		}
		// With id 7 every test above fails and only the Ixies branch below matches. An id of 11,
		// or any negative id, matches no branch, and the method returns having done nothing.
		if (buttonID == 2) {

			RaceNymphOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			RaceBeastmenOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			RaceGiantOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			RaceElvesOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			RaceVeloxOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			RaceIxiesOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			RaceTrollOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			RaceOrcOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			RaceKitsuneOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Ties the id, codec and handler together at common setup, through the MOD-bus annotation on
	 * the class.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, Race2GUIButtonMessage::handleData);
	}
}
