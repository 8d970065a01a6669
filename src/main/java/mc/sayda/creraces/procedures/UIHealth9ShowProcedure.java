/*
 * Decides whether a health element is shown: true once current health is at least 0.594 of maximum
 * health, and false for a null entity.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIHealth9ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity gets -1 for both values, so the ratio is 1 and the check passes.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) / (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) >= 0.594) {
			return true;
		}
		return false;
	}
}
