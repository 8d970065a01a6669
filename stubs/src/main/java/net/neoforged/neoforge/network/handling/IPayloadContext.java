// Stand-in for NeoForge's API: IPayloadContext, plain, for the stand-in host.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	PacketFlow flow();

	Connection connection();

	CompletableFuture<Void> enqueueWork(Runnable work);
}
