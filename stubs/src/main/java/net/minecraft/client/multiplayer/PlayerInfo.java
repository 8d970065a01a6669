// Stand-in for Minecraft's API: PlayerInfo, plain, for the stand-in host.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private GameType gameMode = GameType.SURVIVAL;

	/**
	 * The secure-chat flag is ignored here, unlike Minecraft's.
	 */
	public PlayerInfo(GameProfile profile, boolean enforcesSecureChat) {
		this.profile = profile;
	}

	public GameProfile getProfile() {
		return profile;
	}

	public GameType getGameMode() {
		return gameMode;
	}

	protected void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
