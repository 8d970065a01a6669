/*
 * Dispatches presses from the third race selection page on the server. Four ints (button id, x, y,
 * z) cross the wire through STREAM_CODEC, and handleData queues handleButtonAction on the server
 * thread. A press counts only while Race3GUIMenu is open and the chunk at the sent position is
 * loaded. The id then picks one of six open-page procedures, each given the world, the position
 * and the player. Several ids share one procedure, so the mapping from id to page is many-to-one.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CROpenGoblinGUIProcedure;
import mc.sayda.creraces.procedures.MenuOpenGUIProcedure;
import mc.sayda.creraces.procedures.Race2OpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceHumanOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceRatkinOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceSlimeOpenGUIProcedure;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;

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
public record Race3GUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<Race3GUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_3_gui_buttons"));
	/**
	 * Wire order is buttonID, x, y, z; changing it on one side only would shift every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Race3GUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, Race3GUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new Race3GUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Race3GUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Race3GUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// A failure in the queued work disconnects this player, with the exception's
				// message shown as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = Race3GUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof Race3GUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the second race page and, wrapping round, the first; ids 2 to 4 open the
		// Ratkin, Slime and Goblin pages, and the six slots that show the human portrait (5 to 10)
		// open the Human page.
		if (buttonID == 0) {

			// Ids 0 and 1 lead to other page screens, not to a race page, so they are the way to
			// move between the race pages.
			Race2OpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			MenuOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			RaceRatkinOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			RaceSlimeOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			CROpenGoblinGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			// Ids 5 to 10 are six separate ifs with equal bodies. To give one of these slots a
			// different race, change just that branch and leave the other five as they are.
			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs once at common setup because the record is a MOD-bus subscriber.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, Race3GUIButtonMessage::handleData);
	}
}
