// Stand-in for Minecraft's API: ServerPlayerGameMode, plain, for the stand-in host.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameMode = GameType.SURVIVAL;

	public GameType getGameModeForPlayer() {
		return gameMode;
	}

	void set(GameType type) {
		gameMode = type;
	}
}
