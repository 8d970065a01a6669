// Stand-in for Minecraft's API: CommandSourceStack, plain, for the stand-in host.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permission;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
	}

	/**
	 * Returns this unchanged, so output still reaches the source; Minecraft returns a copy whose
	 * success messages are silenced.
	 */
	public CommandSourceStack withSuppressedOutput() {
		return this;
	}

	public CommandSourceStack withPermission(int permission) {
		return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity);
	}

	public Entity getEntity() {
		return entity;
	}

	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer p ? p : null;
	}

	public Vec3 getPosition() {
		return position;
	}

	public Vec2 getRotation() {
		return rotation;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public net.minecraft.world.level.Level getUnsidedLevel() {
		return level;
	}

	public boolean hasPermission(int level) {
		return permission >= level;
	}

	public String getTextName() {
		return textName;
	}

	public Component getDisplayName() {
		return displayName;
	}

	/**
	 * The broadcast flag is ignored here, while Minecraft may also relay the message to operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		source.sendSystemMessage(message.get());
	}

	public void sendFailure(Component message) {
		source.sendSystemMessage(message);
	}

	public void sendSystemMessage(Component message) {
		source.sendSystemMessage(message);
	}
}
