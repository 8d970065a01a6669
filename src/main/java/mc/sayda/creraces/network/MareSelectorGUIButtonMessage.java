/*
 * Carries presses from the Mare selector screen to the server. Four ints (button id, x, y, z)
 * cross the wire through STREAM_CODEC, and handleData runs handleButtonAction on the server
 * thread. That method checks that MareSelectorGUIMenu is still open and the sent position's chunk
 * is loaded, then dispatches on the id to one of three procedures. Navigation is reached from two
 * id pairs that call the same procedures, and one id calls the toggle procedure.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.HumanOpenGUIProcedure;
import mc.sayda.creraces.procedures.MareInfoOpenGUIProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.MareSelectorGUIMenu;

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
public record MareSelectorGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<MareSelectorGUIButtonMessage> TYPE = new Type<>(new ResourceLocation("creraces", "mare_selector_gui_buttons"));
	/**
	 * Four ints in the fixed order buttonID, x, y, z; the decoder reads them back in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MareSelectorGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MareSelectorGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MareSelectorGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MareSelectorGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MareSelectorGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player entity = context.player();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// Runs on the server thread once enqueueWork picks it up; if it throws, the
				// exceptionally handler below disconnects the player.
				handleButtonAction(entity, buttonID, x, y, z);
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = MareSelectorGUIMenu.guistate;
		// Presses count only while this menu is still open.
		if (!(entity.containerMenu instanceof MareSelectorGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The far (0, 1) and close (4, 5) pairs lead the same ways: left back to the Human
		// selector, whose numpad leads here, and right on to the Mare's info page. Id 3 switches
		// between the pairs.
		if (buttonID == 0) {

			// Ids 0 and 4 make the identical call, as do ids 1 and 5; a change to one of these
			// targets must be made in both branches to keep the pairs in step.
			HumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			MareInfoOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		// No branch tests id 2, so a press with that id, like any id below 0 or above 5, passes
		// both checks and changes nothing.
		if (buttonID == 3) {

			// The toggle procedure gets only the player; the sent position plays no part here
			// beyond the chunk check.
			ToggleButtonPosProcedure.execute(entity);
		}
		if (buttonID == 4) {

			HumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			MareInfoOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Registered during common setup through the MOD-bus annotation, together with the codec and
	 * handler above.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, MareSelectorGUIButtonMessage::handleData);
	}
}
