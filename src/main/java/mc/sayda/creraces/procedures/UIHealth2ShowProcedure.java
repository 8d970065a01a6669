/*
 * True when health over max health reaches 0.132, two steps of 0.066, so max 20 needs 2.64. A
 * non-living entity gets -1/-1 = 1 and shows.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIHealth2ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) / (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) >= 0.132) {
			return true;
		}
		return false;
	}
}
