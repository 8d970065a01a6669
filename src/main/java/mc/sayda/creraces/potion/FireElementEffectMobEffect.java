/*
 * Declares a neutral mob effect with a fixed colour and no start or tick behaviour.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FireElementEffectMobEffect extends MobEffect {
	public FireElementEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -52480);
	}
}
