/*
 * Declares a neutral mob effect with a fixed colour and no behaviour of its own.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RevealedMobEffect extends MobEffect {
	public RevealedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -52);
	}
}
