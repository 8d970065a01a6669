/*
 * Carries a press on a Goblin race page button from client to server and runs the action bound to
 * it. The record holds the button id and a block position, which STREAM_CODEC turns into four ints
 * and back. registerMessage hands TYPE, the codec and handleData to CreracesMod at common setup.
 * On arrival, handleData moves the work onto the game thread and calls handleButtonAction, which
 * checks the open menu and the chunk before choosing a procedure by id.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.MakeGoblinProcedure;
import mc.sayda.creraces.procedures.RaceHumanOpenGUIProcedure;
import mc.sayda.creraces.procedures.RaceSlimeOpenGUIProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.RaceGoblinGUIMenu;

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
public record RaceGoblinGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<RaceGoblinGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "race_goblin_gui_buttons"));
	/**
	 * Writes buttonID, x, y, z as four 4-byte ints, 16 bytes in all, and the decoder reads them
	 * back in that same order, so the two lambdas must change together; id 3 at (10, 64, -5) goes
	 * out as 3, 10, 64, -5.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RaceGoblinGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RaceGoblinGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RaceGoblinGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RaceGoblinGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only serverbound packets are acted on; the work is queued onto the main thread so the player
	 * and world are used there, not on the network thread.
	 */
	public static void handleData(final RaceGoblinGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				// An exception thrown by the queued action closes the sender's connection, with
				// the exception message as the reason.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Ids with no branch below do nothing; the position serves only the chunk check and the two
	 * page procedures.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RaceGoblinGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof RaceGoblinGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 and 1 open the previous and next page in the race order of the race pages, Goblin
		// wrapping round to Human (Slime and Human here); id 2 shows or hides the traits wheel; id
		// 3 makes the player a Goblin.
		if (buttonID == 0) {

			RaceSlimeOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			RaceHumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ToggleButtonPosProcedure.execute(entity);
		}
		if (buttonID == 3) {

			MakeGoblinProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RaceGoblinGUIButtonMessage::handleData);
	}
}
