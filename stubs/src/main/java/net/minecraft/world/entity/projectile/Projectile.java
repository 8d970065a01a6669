// Stand-in for Minecraft's API: Projectile (keeps its owner; flies by its motion and hits what is in its way), plain, for the stand-in host.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).normalize().add(getRandom().triangle(0, 0.0172275 * inaccuracy), getRandom().triangle(0, 0.0172275 * inaccuracy), getRandom().triangle(0, 0.0172275 * inaccuracy))
				.scale(velocity);
		setDeltaMovement(v);
		setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
		setXRot((float) Math.toDegrees(Math.atan2(v.y, Math.sqrt(v.x * v.x + v.z * v.z))));
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		float r = (float) (Math.PI / 180);
		shoot(-Mth.sin(yRot * r) * Mth.cos(xRot * r), -Mth.sin((xRot + roll) * r), Mth.cos(yRot * r) * Mth.cos(xRot * r), velocity, inaccuracy);
		Vec3 m = shooter.getDeltaMovement();
		setDeltaMovement(getDeltaMovement().add(m.x, shooter.onGround() ? 0 : m.y, m.z));
	}

	/**
	 * One step of its motion: the first solid block or living entity (not its owner) on the way is
	 * hit, and a projectile that hits is gone; otherwise it moves on and gravity pulls it.
	 */
	@Override
	public void tick() {
		super.tick();
		HitResult hit = firstHit(position(), getDeltaMovement());
		if (hit != null) {
			onHit(hit);
			// A projectile that hits is removed here; Minecraft's Projectile leaves that to its
			// subclasses.
			if (!isRemoved())
				discard();
			return;
		}
		Vec3 to = position().add(getDeltaMovement());
		setPos(to.x, to.y, to.z);
		applyGravity();
	}

	/** Samples the way every 0.1 block. */
	private HitResult firstHit(Vec3 from, Vec3 motion) {
		int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
		for (int i = 1; i <= steps; i++) {
			Vec3 at = from.add(motion.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			BlockState state = level().getBlockState(pos);
			if (!state.isAir() && state.getBlock().properties().hasCollision)
				return new BlockHitResult(at, Direction.getNearest(-motion.x, -motion.y, -motion.z), pos, false);
			for (Entity e : level().getAllEntities())
				if (e != owner && e instanceof LivingEntity && e.isAlive() && !e.isSpectator() && e.getBoundingBox().contains(at))
					return new EntityHitResult(e);
		}
		return null;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	/**
	 * Empty in this stub; Minecraft tells the state of the hit block about the projectile.
	 */
	protected void onHitBlock(BlockHitResult result) {
	}
}
