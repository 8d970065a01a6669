/*
 * Sends presses on the Nymph race page to the server, where each of six buttons opens another race
 * page. STREAM_CODEC carries the id and position as four ints, and registerMessage hands TYPE, the
 * codec and handleData to CreracesMod at common setup. handleData queues the press on the game
 * thread; handleButtonAction opens a page only while the Nymph menu is open and the chunk is
 * loaded. No button here changes the player's race.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RaceAuraiOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceBeastmenOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceDryadOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceGolemOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceNaiadOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceOreadOpenGUIProcedure;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;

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
public record RaceNymphGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RaceNymphGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_nymph_gui_buttons"));
	/**
	 * The four ints must be written and read in the same order, 16 bytes per packet; id 5 at (-7,
	 * 80, 3) goes out as 5, -7, 80, 3.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceNymphGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceNymphGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceNymphGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceNymphGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only serverbound packets are handled; opening a page is queued onto the main thread.
	 */
	public static void handleData(final RaceNymphGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// A failure while opening a page disconnects the sender, with the exception
				// message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Ids 0 to 5 each open one page and pass the packet position on; any other id matches no
	 * branch and does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RaceNymphGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof RaceNymphGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the previous and next race page (Golem and Beastmen); ids 2 to 5 open
		// the Oread, Naiad, Dryad and Aurai pages.
		if (buttonID == 0) {

			RaceGolemOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			RaceBeastmenOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			RaceOreadOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			RaceNaiadOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			RaceDryadOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			// Id 5 is the highest one handled on this page.
			RaceAuraiOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called on the common setup event.
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceNymphGUIButtonMessage::handleData);
	}
}
