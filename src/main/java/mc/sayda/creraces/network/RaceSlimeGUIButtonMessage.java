/*
 * Processes Slime race screen clicks on the server. The record holds a button id and x, y, z, sent
 * as four ints through STREAM_CODEC. registerMessage hands type, codec and handler to CreracesMod
 * in common setup. handleData moves each serverbound message onto the server thread and drops the
 * connection on failure. handleButtonAction then requires RaceSlimeGUIMenu to be open and the
 * position's chunk loaded before running the matching procedure.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CROpenGoblinGUIProcedure;
import mc.sayda.creraces.procedures.MakeSlimeProcedure;
import mc.sayda.creraces.procedures.RaceRatkinOpenGUIProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.RaceSlimeGUIMenu;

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
public record RaceSlimeGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Wire id creraces:race_slime_gui_buttons; both client and server look this record up by it.
	 */
	public static final Type<RaceSlimeGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_slime_gui_buttons"));
	/**
	 * Writes and reads four ints, id, x, y, z, in the same order, so one message is 16 bytes; the
	 * reader's argument order equals the record's component order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceSlimeGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceSlimeGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceSlimeGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceSlimeGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Non-serverbound packets do nothing here.
	 */
	public static void handleData(final RaceSlimeGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The queued lambda runs on the server's main thread, where the procedures may change
			// the player and world.
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// An exception from the action ends the sender's connection, and its message
				// becomes the disconnect reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * One id matches at most one branch; values outside 0 to 3 change nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RaceSlimeGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof RaceSlimeGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the previous and next page in the race order of the race pages, Goblin
		// wrapping round to Human (Ratkin and Goblin here); id 2 shows or hides the traits wheel;
		// id 3 makes the player a Slime.
		if (buttonID == 0) {

			RaceRatkinOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			// The forward page from Slime is opened by the CROpenGoblinGUIProcedure class rather
			// than a RaceXOpenGUIProcedure.
			CROpenGoblinGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ToggleButtonPosProcedure.execute(entity);
		}
		if (buttonID == 3) {

			MakeSlimeProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceSlimeGUIButtonMessage::handleData);
	}
}
