package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Makes air the active element: the other three element effects are removed and the air element
 * effect is given. It is a quick select from ElfAbilityProcedure, so no cooldown is charged.
 */
public class ActivateAirElementProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity does nothing. A non-living one skips the effects but still reaches the
		// race check.
		if (entity == null)
			return;
		// The removals run on both sides. The new effect is added only on the server, at amplifier
		// 0 and without particles.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT);
		// 1000000 ticks keeps the element for good, until another element replaces it.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.AIR_ELEMENT_EFFECT, 1000000, 0, false, false));
		// The Elementalist's health, size and defense follow its element.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 7)
			ElementalistElementalChangesProcedure.execute(entity);
	}
}
