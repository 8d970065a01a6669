package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIHealth1ShowProcedure {
	/**
	 * At max health 20, health 1 hides this first pip and health 2 shows it.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Shown when health is at least 1/15 of max, scaled by 0.99 as for pip 9 (0.066).
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getHealth() : -1) / (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1) >= 0.066) {
			return true;
		}
		return false;
	}
}
