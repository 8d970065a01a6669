/*
 * Declares a neutral status effect with a fixed color and no behavior beyond the base class.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicalFatigueMobEffect extends MobEffect {
	public MagicalFatigueMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3368449);
	}

}
