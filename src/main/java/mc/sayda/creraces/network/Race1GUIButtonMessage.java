/*
 * Carries a button press from the Race1GUI screen to the server and runs the procedure tied to
 * that button. The codec packs the button ID and a block position as four ints. handleData queues
 * the work on the server thread. handleButtonAction checks the open menu and the loaded chunk
 * before it dispatches. The handler is registered when common setup fires.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MenuOpenGUIProcedure;
import mc.sayda.creraces.procedures.Race2OpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceDragonbornOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceDwarfOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceElementalistOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceFairyOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceGolemOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceHarpyOpenGuiProcedure;
import mc.sayda.creraces.procedures.RaceHumanOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceMermaidOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceUndeadOpenGUIProcedure;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;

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
public record Race1GUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<Race1GUIButtonMessage> TYPE = new Type<>(
			new ResourceLocation("creraces", "race_1_gui_buttons"));
	/**
	 * The field order in the writer must match the reader: buttonID, x, y, z. The readInt calls
	 * are evaluated left to right, so they fill the constructor in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Race1GUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Race1GUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Race1GUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Race1GUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Race1GUIButtonMessage message, final IPayloadContext context) {
		// Only server-bound packets are handled; anything received on the client is dropped.
		if (context.flow() == PacketFlow.SERVERBOUND) {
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
		HashMap guistate = Race1GUIMenu.guistate;
		// A press counts only while the player has a Race1GUIMenu open, so packets for a closed or
		// different screen do nothing.
		if (!(entity.containerMenu instanceof Race1GUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// IDs 0 to 10 each map to one procedure, and every procedure receives the world, the
		// position and the player. Since no two branches share an ID, at most one runs, and an ID
		// outside 0 to 10 does nothing.
		if (buttonID == 0) {

			MenuOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			Race2OpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			RaceUndeadOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			RaceDwarfOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			RaceDragonbornOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			RaceHarpyOpenGuiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			RaceFairyOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			RaceMermaidOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			RaceElementalistOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			RaceGolemOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers this payload's type, codec and handler through the mod's network helper during
		// common setup.
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, Race1GUIButtonMessage::handleData);
	}
}
