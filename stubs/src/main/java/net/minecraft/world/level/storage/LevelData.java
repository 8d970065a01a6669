// Stand-in for Minecraft's API: LevelData, plain, for the stand-in host.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules getGameRules();
}
