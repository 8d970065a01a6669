/*
 * Declares a harmful mob effect with a fixed colour and no behaviour of its own.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RootedMobEffect extends MobEffect {
	public RootedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10079488);
	}
}
