/*
 * Carries a button press from the HumanSelectorGUI screen to the server and runs the procedure
 * tied to that button. The codec packs the button ID and a block position as four ints. handleData
 * moves the work onto the server thread. handleButtonAction then checks that the matching menu is
 * still open and the chunk is loaded, and only then dispatches. The handler is registered during
 * common setup.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CROpenGoblinGUIProcedure;
import mc.sayda.creraces.procedures.HumanOpenGUIProcedure;
import mc.sayda.creraces.procedures.MakeHumanProcedure;
import mc.sayda.creraces.procedures.SecretNumpadAProcedure;
import mc.sayda.creraces.procedures.SecretNumpadBProcedure;
import mc.sayda.creraces.procedures.SecretNumpadDownProcedure;
import mc.sayda.creraces.procedures.SecretNumpadLeftProcedure;
import mc.sayda.creraces.procedures.SecretNumpadOkProcedure;
import mc.sayda.creraces.procedures.SecretNumpadRightProcedure;
import mc.sayda.creraces.procedures.SecretNumpadUpProcedure;
import mc.sayda.creraces.procedures.ToggleButtonPosProcedure;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;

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
public record HumanSelectorGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	public static final Type<HumanSelectorGUIButtonMessage> TYPE = new Type<>(
			new ResourceLocation("creraces", "human_selector_gui_buttons"));
	/**
	 * Writes buttonID, x, y, z in that order and reads them back in the same order; Java evaluates
	 * the four readInt calls left to right, so changing only one side would scramble the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HumanSelectorGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, HumanSelectorGUIButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			}, (RegistryFriendlyByteBuf buffer) -> new HumanSelectorGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HumanSelectorGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final HumanSelectorGUIButtonMessage message, final IPayloadContext context) {
		// Packets that arrive on the client side are ignored; only server-bound ones run.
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
		HashMap guistate = HumanSelectorGUIMenu.guistate;
		// A press is ignored unless the player's open menu is a HumanSelectorGUIMenu, so a late
		// packet sent after the screen closed or changed does nothing.
		if (!(entity.containerMenu instanceof HumanSelectorGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The IDs are all different, so at most one procedure runs. IDs 0 and 5 both call
		// CROpenGoblinGUIProcedure, and an ID with no branch, such as 1, 6, 13 or 14, does
		// nothing.
		if (buttonID == 0) {

			CROpenGoblinGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			MakeHumanProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			HumanOpenGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			// Button 4 and buttons 7 to 12 pass only the player; the other buttons also pass the
			// world and the position.
			ToggleButtonPosProcedure.execute(entity);
		}
		if (buttonID == 5) {

			CROpenGoblinGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			SecretNumpadUpProcedure.execute(entity);
		}
		if (buttonID == 8) {

			SecretNumpadRightProcedure.execute(entity);
		}
		if (buttonID == 9) {

			SecretNumpadLeftProcedure.execute(entity);
		}
		if (buttonID == 10) {

			SecretNumpadDownProcedure.execute(entity);
		}
		if (buttonID == 11) {

			SecretNumpadBProcedure.execute(entity);
		}
		if (buttonID == 12) {

			SecretNumpadAProcedure.execute(entity);
		}
		if (buttonID == 15) {

			SecretNumpadOkProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the type, codec and handler together through the mod's network helper when
		// common setup fires.
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, HumanSelectorGUIButtonMessage::handleData);
	}
}
