// Stand-in for Minecraft's API: LocalPlayer, plain, for the stand-in host.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0, profile);
	}

	/**
	 * Closes the screen and menu here and tells the server, which closes its menu when it is still
	 * the one that was open (after anything the client sent before, see PacketDistributor.held).
	 */
	@Override
	public void closeContainer() {
		int id = containerMenu == null ? -1 : containerMenu.containerId;
		Runnable serverSide = () -> {
			MinecraftServer server = MinecraftServer.current();
			ServerPlayer serverPlayer = server == null ? null : server.getPlayerList().getPlayer(getUUID());
			if (serverPlayer != null && serverPlayer.containerMenu != null && serverPlayer.containerMenu.containerId == id)
				serverPlayer.doCloseContainer();
		};
		// With no packets held, the server side runs in place; the game sends a close packet
		// instead.
		if (PacketDistributor.held != null)
			PacketDistributor.held.add(serverSide);
		else
			serverSide.run();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}

	private int permissionLevel = 0;

	/** The server tells the client its operator level (PlayerList.sendPlayerPermissionLevel). */
	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	@Override
	protected int getPermissionLevel() {
		return this.permissionLevel;
	}
}
