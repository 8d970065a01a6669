/*
 * Declares a neutral mob effect with a fixed colour and no start or tick behaviour.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AirElementEffectMobEffect extends MobEffect {
	public AirElementEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1638401);
	}
}
