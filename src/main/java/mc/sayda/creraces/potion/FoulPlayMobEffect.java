/*
 * Declares a harmful mob effect with a fixed colour and no behaviour of its own.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FoulPlayMobEffect extends MobEffect {
	public FoulPlayMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}
}
