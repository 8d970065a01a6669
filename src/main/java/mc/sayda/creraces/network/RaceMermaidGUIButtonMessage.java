/*
 * Forwards a press on a Mermaid race page button to the server and performs the bound action.
 * STREAM_CODEC sends the id and position as four ints, and registerMessage passes TYPE, the codec
 * and handleData to CreracesMod at common setup. handleData moves the press onto the game thread,
 * where handleButtonAction checks the Mermaid menu is open and the chunk is loaded. Its ids are 0,
 * 1, 3 and 4.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MakeMermaidProcedure;
import mc.sayda.creraces.procedures.RaceElementalistOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceFairyOpenGUIProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.RaceMermaidGUIMenu;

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
public record RaceMermaidGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RaceMermaidGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_mermaid_gui_buttons"));
	/**
	 * Writes then reads id, x, y, z in one fixed order; id 4 at (1, 62, 1) travels as 4, 1, 62, 1.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceMermaidGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceMermaidGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceMermaidGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceMermaidGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets to the client are ignored; server-side work is queued onto the main thread, where
	 * world changes are made.
	 */
	public static void handleData(final RaceMermaidGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// A thrown exception during the action disconnects the sender, with the exception
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Only ids 0, 1, 3 and 4 have branches here; id 2 and any other id reach none and do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RaceMermaidGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof RaceMermaidGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the previous and next page in the race order of the race pages, Goblin
		// wrapping round to Human (Fairy and Elementalist here); id 3 shows or hides the traits
		// wheel; id 4 makes the player a Mermaid.
		if (buttonID == 0) {

			RaceFairyOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			RaceElementalistOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			ToggleButtonPosProcedure.execute(entity);
		}
		if (buttonID == 4) {

			// The Mermaid change receives the packet position as well as the level and the player.
			MakeMermaidProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs on the common setup event.
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceMermaidGUIButtonMessage::handleData);
	}
}
