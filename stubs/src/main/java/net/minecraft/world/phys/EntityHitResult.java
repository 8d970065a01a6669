// Stand-in for Minecraft's API: EntityHitResult, plain, for the stand-in host.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
	private final Entity entity;

	public EntityHitResult(Entity entity) {
		super(entity.position());
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
