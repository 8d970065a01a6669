/*
 * Declares a harmful mob effect whose start hook runs the burnout start procedure on the entity.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.BurnoutEffectStartProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BurnoutMobEffect extends MobEffect {
	public BurnoutMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// This runs when the effect starts on the entity, not on each tick.
		BurnoutEffectStartProcedure.execute(entity);
	}
}
