/*
 * Declares a beneficial mob effect with a fixed colour and no start or tick behaviour.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PredatorStackEffectMobEffect extends MobEffect {
	public PredatorStackEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6737101);
	}
}
