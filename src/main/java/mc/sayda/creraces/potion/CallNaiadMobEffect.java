/*
 * Declares a neutral mob effect with a fixed colour and no behaviour of its own.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CallNaiadMobEffect extends MobEffect {
	public CallNaiadMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13382401);
	}
}
