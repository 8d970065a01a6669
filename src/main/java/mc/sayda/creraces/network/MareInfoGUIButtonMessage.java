/*
 * Handles the single button of the Mare info screen on the server. The record carries the button
 * id and a block position as four ints through STREAM_CODEC. handleData queues handleButtonAction
 * on the server thread and disconnects the player if that work throws. The press is dropped unless
 * MareInfoGUIMenu is still open and the chunk at the sent position is loaded, and only id 0 has
 * any effect.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MareSelectorOpenGUIProcedure;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;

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
public record MareInfoGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The id creraces:mare_info_gui_buttons names this payload; both sides must register it under
	 * the same id for the packet to be matched and decoded.
	 */
	public static final Type<MareInfoGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "mare_info_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MareInfoGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MareInfoGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MareInfoGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MareInfoGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MareInfoGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// The fields are passed on as plain ints, so handleButtonAction is public and
				// static and can also be called directly with any player and position.
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = MareInfoGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof MareInfoGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Id 0, Back, returns to the Mare's selector page.
		if (buttonID == 0) {

			// The x, y, z that arrived with the press are handed on unchanged to the selector it
			// opens.
			MareSelectorOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, MareInfoGUIButtonMessage::handleData);
	}
}
