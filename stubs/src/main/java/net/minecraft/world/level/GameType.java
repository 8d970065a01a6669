// Stand-in for Minecraft's API: GameType, plain, for the stand-in host.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
