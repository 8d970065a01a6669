// Stand-in for Minecraft's API: MinecraftServer, plain, for the stand-in host.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The integrated server: one world, its player list and advancements; each tick runs the tick
 * events around the levels' ticks.
 */
public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();
	private final ServerFunctionManager functions = new ServerFunctionManager(this);
	private int tickCount;

	public MinecraftServer() {
		current = this;
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
	}

	public static MinecraftServer current() {
		return current;
	}

	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Set<ResourceKey<Level>> levelKeys() {
		return levels.keySet();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/** An operator has level 4 (the server's op-permission-level), anyone else 0. */
	public int getProfilePermissions(GameProfile profile) {
		return playerList.isOp(profile) ? 4 : 0;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerFunctionManager getFunctions() {
		return functions;
	}

	public int getTickCount() {
		return tickCount;
	}

	/**
	 * Only the tick events, the tick count and the levels' ticks run here; the game's tick also
	 * handles player connections, autosaves and scheduled tasks.
	 */
	public void tick() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		tickCount++;
		for (ServerLevel level : levels.values())
			level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
