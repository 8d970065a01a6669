/*
 * Sets an entity on fire for three seconds unless it has the fire resistance effect, is fire
 * immune, or has race value 7.0 together with the fire element effect; a null entity is ignored.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BurnoutEffectStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		
		if (((!(entity instanceof LivingEntity) || !((LivingEntity) entity).hasEffect(MobEffects.FIRE_RESISTANCE)) 
            && !entity.fireImmune() 
            && (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 7.0 
                && entity instanceof LivingEntity 
                && ((LivingEntity) entity).hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))))) {
            entity.igniteForSeconds(3);
        }
	}
}
