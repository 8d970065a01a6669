/*
 * A pathfinding mob that runs RollingBarrelTickProcedure each tick with its level, position and
 * itself, on top of the default mob attributes.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.procedures.RollingBarrelTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class RollingBarrelEntity extends PathfinderMob {
	public RollingBarrelEntity(EntityType<RollingBarrelEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The inherited tick completes first; the procedure then receives the coordinates read at that
	 * moment.
	 */
	@Override
	public void baseTick() {
		super.baseTick();
		RollingBarrelTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
