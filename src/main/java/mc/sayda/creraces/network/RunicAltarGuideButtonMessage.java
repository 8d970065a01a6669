/*
 * Carries the back press from the runic altar guide screen to the server. The id and block
 * position travel as four ints through STREAM_CODEC, which is bound together with handleData at
 * common setup. handleData queues the press on the server thread, and handleButtonAction checks
 * the open menu and the loaded chunk before acting.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RunicGuideBackProcedure;
import mc.sayda.creraces.world.inventory.RunicAltarGuideMenu;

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
public record RunicAltarGuideButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id. Client and server must both register it, and it must differ from every other
	 * payload's id.
	 */
	public static final Type<RunicAltarGuideButtonMessage> TYPE = new Type<>(
			new ResourceLocation("creraces", "runic_altar_guide_buttons"));
	/**
	 * Four ints out, four ints in, in the order buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RunicAltarGuideButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RunicAltarGuideButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RunicAltarGuideButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RunicAltarGuideButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Presses arriving in the clientbound direction are not handled.
	 */
	public static void handleData(final RunicAltarGuideButtonMessage message, final IPayloadContext context) {
		// Queued so the menu and world are read on the server thread. A failure disconnects the
		// player, using the exception's message as the reason.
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
	 * Id 0 is back; any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RunicAltarGuideMenu.guistate;
		if (!(entity.containerMenu instanceof RunicAltarGuideMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			// Back uses only the player; the coordinates serve just for the chunk check.
			RunicGuideBackProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RunicAltarGuideButtonMessage::handleData);
	}
}
