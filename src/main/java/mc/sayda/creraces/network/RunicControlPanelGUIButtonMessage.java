/*
 * Turns presses on the runic control panel keypad into server-side procedure calls. Each press
 * travels as a button id plus block position, four ints written and read by STREAM_CODEC.
 * handleData queues it on the server thread, and handleButtonAction checks the open menu and the
 * loaded chunk, then maps the id to a procedure. The menu's static guistate map goes to every
 * procedure, so input, initiate and clear all work on one shared map.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RunicControlPanelClearProcedure;
import mc.sayda.creraces.procedures.RunicControlPanelInitiateProcedure;
import mc.sayda.creraces.procedures.RunicControlPanelInputProcedure;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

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
public record RunicControlPanelGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Names the payload on the wire; the id must be registered identically on client and server.
	 */
	public static final Type<RunicControlPanelGUIButtonMessage> TYPE = new Type<>(
			new ResourceLocation("creraces", "runic_control_panel_gui_buttons"));
	/**
	 * Fields go out as buttonID, x, y, z and come back by four reads in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RunicControlPanelGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, RunicControlPanelGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new RunicControlPanelGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<RunicControlPanelGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final RunicControlPanelGUIButtonMessage message, final IPayloadContext context) {
		// Only presses sent to the server are handled. The work is queued to the server thread,
		// and an exception there disconnects the sender with its message.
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
	 * Ids 0 to 8 are the 3x3 grid, typing the digits 1 to 9; 9 is initiate and 10 is clear. Any
	 * other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = RunicControlPanelGUIMenu.guistate;
		// Keypad packets are ignored unless this panel's menu is the one the player has open.
		if (!(entity.containerMenu instanceof RunicControlPanelGUIMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The ids are checked in sequence without else, each against a distinct value, so one
		// press calls at most one procedure.
		if (buttonID == 0) {

			// The digit passed is always buttonID + 1: a press of id 4 sends 5, and id 8 sends 9.
			RunicControlPanelInputProcedure.execute(world, guistate, 1);
		}
		if (buttonID == 1) {

			RunicControlPanelInputProcedure.execute(world, guistate, 2);
		}
		if (buttonID == 2) {

			RunicControlPanelInputProcedure.execute(world, guistate, 3);
		}
		if (buttonID == 3) {

			RunicControlPanelInputProcedure.execute(world, guistate, 4);
		}
		if (buttonID == 4) {

			RunicControlPanelInputProcedure.execute(world, guistate, 5);
		}
		if (buttonID == 5) {

			RunicControlPanelInputProcedure.execute(world, guistate, 6);
		}
		if (buttonID == 6) {

			RunicControlPanelInputProcedure.execute(world, guistate, 7);
		}
		if (buttonID == 7) {

			RunicControlPanelInputProcedure.execute(world, guistate, 8);
		}
		if (buttonID == 8) {

			RunicControlPanelInputProcedure.execute(world, guistate, 9);
		}
		if (buttonID == 9) {

			// Initiate and clear also get the panel's block position; the digit calls do not.
			RunicControlPanelInitiateProcedure.execute(world, x, y, z, guistate);
		}
		if (buttonID == 10) {

			RunicControlPanelClearProcedure.execute(world, x, y, z, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, RunicControlPanelGUIButtonMessage::handleData);
	}
}
