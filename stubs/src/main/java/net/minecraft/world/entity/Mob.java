// Stand-in for Minecraft's API: Mob (keeps its attack target; no AI), plain, for the stand-in host.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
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
