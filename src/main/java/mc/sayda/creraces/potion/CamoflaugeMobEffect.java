/*
 * Declares a beneficial mob effect with a fixed colour and no behaviour of its own.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CamoflaugeMobEffect extends MobEffect {
	public CamoflaugeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -11763905);
	}
}
