/*
 * Declares a neutral mob effect with a fixed colour and no start or tick behaviour.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaterElementEffectMobEffect extends MobEffect {
	public WaterElementEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16750849);
	}
}
