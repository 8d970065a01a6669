/*
 * Declares a beneficial status effect whose only behavior is to pass the affected entity to the
 * rage start procedure when the effect starts, at any amplifier.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.OrckishRageStartProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class OrckishRageMobEffect extends MobEffect {
	public OrckishRageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		OrckishRageStartProcedure.execute(entity);
	}
}
