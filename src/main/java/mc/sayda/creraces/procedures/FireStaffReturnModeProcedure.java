package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireStaffReturnModeProcedure {
	/**
	 * 1 while the holder has the fire element active, otherwise 0. A stack nobody holds has a null
	 * entity and shows mode 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// An entity that is not living cannot carry effects, so it always reads as mode 0.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))
			return 1;
		return 0;
	}
}
