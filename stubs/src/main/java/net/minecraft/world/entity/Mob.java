// Stand-in for Minecraft's API: Mob (keeps its attack target; no AI; moves while it has motion), plain, for the stand-in host.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
	}

	/**
	 * On the server a mob with motion moves by it, pulled by gravity, until it lands on a solid
	 * block; a mob at rest stays where it is, as the stand-in world has no ground under it.
	 */
	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide() || isRemoved() || getDeltaMovement().equals(Vec3.ZERO))
			return;
		Vec3 to = position().add(getDeltaMovement());
		BlockPos pos = BlockPos.containing(to.x, to.y, to.z);
		BlockState state = level().getBlockState(pos);
		if (getDeltaMovement().y <= 0 && !state.isAir() && state.getBlock().properties().hasCollision) {
			setPos(to.x, pos.getY() + 1, to.z);
			setDeltaMovement(Vec3.ZERO);
			setOnGround(true);
			return;
		}
		setPos(to.x, to.y, to.z);
		setOnGround(false);
		applyGravity();
	}

	public LivingEntity getTarget() {
		return target;
	}

	/** Fires LivingChangeTargetEvent, as the real game does; the event's new target is kept unless it is cancelled. */
	public void setTarget(LivingEntity target) {
		LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
		if (!event.isCanceled())
			this.target = event.getNewTarget();
	}
}
