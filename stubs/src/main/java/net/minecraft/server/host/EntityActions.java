// Stand-in for Minecraft's API: the host's entity actions, plain, for the stand-in host.
package net.minecraft.server.host;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * `entities`: each entity of the server's level, one line each:
 * `[entity] TYPE X Y Z`, with ` health HEALTH/MAX` for a living one.
 */
public class EntityActions {
	public static boolean handle(String[] words) {
		if (!words[0].equals("entities"))
			return false;
		for (Entity e : Host.player.serverLevel().getAllEntities())
			System.out.println("[entity] " + BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()) + " " + e.getX() + " " + e.getY() + " " + e.getZ()
					+ (e instanceof LivingEntity living ? " health " + living.getHealth() + "/" + living.getMaxHealth() : ""));
		return true;
	}
}
