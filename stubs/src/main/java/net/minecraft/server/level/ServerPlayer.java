// Stand-in for Minecraft's API: ServerPlayer, plain, for the stand-in host.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, level.getSharedSpawnPos(), 0, profile);
		this.server = server;
	}

	private int containerCounter;

	public OptionalInt openMenu(MenuProvider menuProvider) {
		return openMenu(menuProvider, (Consumer<RegistryFriendlyByteBuf>) null);
	}

	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		return openMenu(menuProvider, buf -> buf.writeBlockPos(pos));
	}

	/**
	 * Creates the menu here, then, as the open-screen packet does, the same menu from the extra data
	 * on this player's client, with the screen registered for its type.
	 */
	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != null && containerMenu != inventoryMenu) {
			if (menuProvider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null && mc.player.getUUID().equals(getUUID())) {
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
			if (extraDataWriter != null)
				extraDataWriter.accept(buf);
			MenuScreens.create(menu.getType(), mc, containerCounter, menuProvider.getDisplayName(), buf);
		}
		return OptionalInt.of(containerCounter);
	}

	/** Closes the menu here and, as the close packet does, the screen and menu on the client. */
	@Override
	public void closeContainer() {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null && mc.player.getUUID().equals(getUUID()))
			mc.player.clientSideCloseContainer();
		doCloseContainer();
	}

	/** After the tick, as the health packet does, this player's client takes its health. */
	@Override
	public void tick() {
		super.tick();
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null && mc.player.getUUID().equals(getUUID()))
			mc.player.setHealth(getHealth());
	}

	public void doCloseContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		super.closeContainer();
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	/** Moves the player into that level (out of the old one's entity list) at the given place and rotation. */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		if (newLevel != level()) {
			if (level() != null)
				level().removeEntity(this);
			newLevel.addFreshEntity(this);
		}
		moveTo(x, y, z, yRot, xRot);
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public boolean setGameMode(GameType type) {
		gameMode.set(type);
		getAbilities().mayfly = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		getAbilities().instabuild = type == GameType.CREATIVE;
		return true;
	}

	@Override
	public boolean isCreative() {
		return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	protected int getPermissionLevel() {
		return server.getProfilePermissions(getGameProfile());
	}
}
