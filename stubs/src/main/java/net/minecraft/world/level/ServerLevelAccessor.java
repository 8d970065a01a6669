// Stand-in for Minecraft's API: ServerLevelAccessor, plain, for the stand-in host.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();
}
