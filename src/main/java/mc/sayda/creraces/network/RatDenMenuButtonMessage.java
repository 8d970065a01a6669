/*
 * Handles the rat den screen's button presses on the server. A press travels as a button id and a
 * block position, four ints through STREAM_CODEC, and handleData queues it onto the server thread.
 * It then reaches handleButtonAction, which checks the open menu and the loaded chunk. The menu's
 * static guistate map is passed into all three procedures, so they work on one shared map.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RatDenCenterPrimaryProcedure;
import mc.sayda.creraces.procedures.RatDenCenterRemoveProcedure;
import mc.sayda.creraces.procedures.RatDenCenterSecondaryProcedure;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;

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
public record RatDenMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifies this payload on the wire; the same id must be registered on client and server.
	 */
	public static final Type<RatDenMenuButtonMessage> TYPE = new Type<>(
			new ResourceLocation("creraces", "rat_den_menu_buttons"));
	/**
	 * Encodes in the order buttonID, x, y, z, and decodes by four reads passed straight to the
	 * constructor in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RatDenMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RatDenMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RatDenMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RatDenMenuButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Acts only on serverbound traffic. The queued task reads the sender with context.player(),
	 * and a thrown exception disconnects that sender with its message as the reason.
	 */
	public static void handleData(final RatDenMenuButtonMessage message, final IPayloadContext context) {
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

	/**
	 * Ids 0 to 2 are remove den, primary hole and secondary hole; the five placeholder buttons
	 * send nothing. The procedures write their replies into the screen's text field.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RatDenMenuMenu.guistate;
		// A packet for this screen sent while some other menu is open is dropped here.
		if (!(entity.containerMenu instanceof RatDenMenuMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			// Remove alone takes the den's coordinates; the primary and secondary calls take only
			// the world, player and guistate.
			RatDenCenterRemoveProcedure.execute(world, x, y, z, entity, guistate);
		}
		if (buttonID == 1) {

			RatDenCenterPrimaryProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 2) {

			RatDenCenterSecondaryProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RatDenMenuButtonMessage::handleData);
	}
}
