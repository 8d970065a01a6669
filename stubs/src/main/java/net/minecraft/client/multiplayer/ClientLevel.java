// Stand-in for Minecraft's API: ClientLevel, plain, for the stand-in host.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final RecipeManager recipeManager = new RecipeManager();

	public ClientLevel(ResourceKey<Level> dimension) {
		super(true, dimension);
	}

	/** The recipes that the server sent. */
	@Override
	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}
}
