/*
 * Routes button presses from the debug menu to server-side procedures. A message carries the
 * pressed id and a block position as four ints. handleData defers to the server thread.
 * handleButtonAction then checks that DebugMenuMenu is still the open container and that the
 * position's chunk is loaded, and runs the procedure for that id. Each id is tested in its own if,
 * but an id holds one value, so at most one branch runs. Ids 0 to 4 get only the world and player;
 * id 5 also passes the position on, to open another screen.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.DebugCooldownResetProcedure;
import mc.sayda.creraces.procedures.DebugLegacyProcedure;
import mc.sayda.creraces.procedures.DebugPointsProcedure;
import mc.sayda.creraces.procedures.DebugPointsResetProcedure;
import mc.sayda.creraces.procedures.DebugRankUpProcedure;
import mc.sayda.creraces.procedures.HumanSelectorOpenGUIProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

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
public record DebugMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<DebugMenuButtonMessage> TYPE = new Type<>(
			new ResourceLocation("creraces", "debug_menu_buttons"));
	/**
	 * The wire order is buttonID, x, y, z, and the writer and the reader must keep that same
	 * order; if either side changes it, a buttonID of 5 would, for example, be read as an x
	 * coordinate.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DebugMenuButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DebugMenuButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DebugMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DebugMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DebugMenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork hands the action to the server's main thread, where the world and player
			// may be changed; the packet itself is received off that thread.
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
	 * Ids 0 to 4 are the debug actions, which the screen only sends while ShowDebugOptionsProcedure
	 * holds; id 5 is back. Any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap guistate = DebugMenuMenu.guistate;
		// If the player has closed the menu or switched to another one, a press that arrives late
		// is ignored.
		if (!(entity.containerMenu instanceof DebugMenuMenu))
			return;
		// Security guard for world preventing chunk cascading
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			// The procedures for ids 0 to 4 take no coordinates, so the sent position affects them
			// only through the chunk check above.
			DebugCooldownResetProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			DebugRankUpProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			DebugLegacyProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			DebugPointsProcedure.execute(world, entity);
		}
		if (buttonID == 4) {

			DebugPointsResetProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			// Back goes to the human selector, the page whose debug button leads here.

			HumanSelectorOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs at common setup through the MOD-bus annotation on the class; until it has run, packets
	 * with this id have no handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(TYPE, STREAM_CODEC, DebugMenuButtonMessage::handleData);
	}
}
