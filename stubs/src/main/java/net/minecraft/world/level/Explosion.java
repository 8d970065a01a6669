// Stand-in for Minecraft's API: Explosion, plain (no effect), for the stand-in host.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
	public Explosion(Level level, Entity source, double x, double y, double z, float radius) {
	}
}
