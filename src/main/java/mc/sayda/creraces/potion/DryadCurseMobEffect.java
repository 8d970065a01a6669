/*
 * Declares a harmful status effect with a fixed color and no custom behavior.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DryadCurseMobEffect extends MobEffect {
	public DryadCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

}
