/*
 * Declares a beneficial mob effect whose start hook passes the affected entity to the featherstorm
 * start procedure.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.FeatherstormEffectStartProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FeatherstormMobEffect extends MobEffect {
	public FeatherstormMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1118482);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// This runs when the effect starts, not on every tick, and the amplifier is not passed on.
		FeatherstormEffectStartProcedure.execute(entity);
	}
}
