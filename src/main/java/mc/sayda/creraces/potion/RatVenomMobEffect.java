/*
 * Declares a harmful mob effect that calls the rat venom procedure on every tick while the effect
 * is active.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.RatVenomActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RatVenomMobEffect extends MobEffect {
	public RatVenomMobEffect() {
		super(MobEffectCategory.HARMFUL, -10053376);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for every duration and amplifier makes applyEffectTick run each tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// The procedure takes no arguments, so it receives neither the entity nor the amplifier.
		RatVenomActiveProcedure.execute();
		return super.applyEffectTick(entity, amplifier);
	}
}
