/*
 * Declares a harmful mob effect with a fixed colour and no behaviour of its own.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MaulMobEffect extends MobEffect {
	public MaulMobEffect() {
		super(MobEffectCategory.HARMFUL, -6724045);
	}
}
