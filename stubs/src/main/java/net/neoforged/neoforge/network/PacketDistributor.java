// Stand-in for NeoForge's API: PacketDistributor, plain, for the stand-in host.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Sends a payload to the other side: it is written through its registered StreamCodec into a byte
 * buffer, read back, and handed to its handler with that side's player; the work runs at once.
 */
public class PacketDistributor {
	/**
	 * While the host handles a client input (a screen click), what the client sends waits here and
	 * reaches the server after the input's own client-side work, in order, as over a connection.
	 */
	public static List<Runnable> held;

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
		if (held != null) {
			held.add(() -> sendToServer(payload, more));
			return;
		}
		Minecraft mc = Minecraft.getInstance();
		ServerPlayer target = mc.player == null ? null : MinecraftServer.current().getPlayerList().getPlayer(mc.player.getUUID());
		if (target != null)
			deliver(payload, target, PacketFlow.SERVERBOUND);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null && mc.player.getUUID().equals(player.getUUID()))
			deliver(payload, mc.player, PacketFlow.CLIENTBOUND);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... more) {
		for (ServerPlayer p : MinecraftServer.current().getPlayerList().getPlayers())
			sendToPlayer(p, payload);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... more) {
		for (ServerPlayer p : MinecraftServer.current().getPlayerList().getPlayers())
			if (p.level() == level)
				sendToPlayer(p, payload);
	}

	private static <T extends CustomPacketPayload> void deliver(T payload, Player receiver, PacketFlow flow) {
		PayloadRegistrar.Registered<T> reg = (PayloadRegistrar.Registered<T>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		if (reg == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.level().registryAccess());
		((StreamCodec<RegistryFriendlyByteBuf, T>) reg.codec()).encode(buf, payload);
		T read = ((StreamCodec<RegistryFriendlyByteBuf, T>) reg.codec()).decode(buf);
		Connection connection = new Connection();
		reg.handler().handle(read, new IPayloadContext() {
			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable work) {
				try {
					work.run();
					return CompletableFuture.completedFuture(null);
				} catch (Throwable t) {
					return CompletableFuture.failedFuture(t);
				}
			}
		});
	}
}
