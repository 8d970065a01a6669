/*
 * Applies Tigermen race behaviour each tick for a player whose IsRace is 10.2. At night the server
 * keeps speed, night vision and life steal effects running. RaceAbilityKeep acts as a latch so
 * that the width and height size modifiers are added once when night begins and removed once when
 * day returns. Each transition sets RaceUpdate and flips the latch.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IfTigermenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The race is checked again, so entities of any other race are ignored.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.2) {
			// The effects last 210 ticks and are refreshed every server tick at night. Once day
			// comes they stop being renewed and run out within 210 ticks.
			if (!world.isClientSide() && !((world instanceof Level _lvl51 && _lvl51.isDay()))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 210, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 210, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.LIFE_STEAL, 210, 0, false, false));
			}
			// The latch value 0 means the size modifiers are not applied. Entering this branch at
			// night sets the latch to 1, so the modifiers are added only once per night and not
			// every tick.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0 && !((world instanceof Level _lvl21 && _lvl21.isDay()))) {
				// Each size attribute gets a fixed-UUID +0.2 ADD_VALUE modifier. The shared UUID
				// lets the day branch remove it later.
				if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", 0.2, AttributeModifier.Operation.ADD_VALUE)))
					((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", 0.2, AttributeModifier.Operation.ADD_VALUE));
				if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", 0.2, AttributeModifier.Operation.ADD_VALUE)))
					((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", 0.2, AttributeModifier.Operation.ADD_VALUE));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// RaceUpdate is set on both transitions, so every size change is flagged.
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 1 && (world instanceof Level _lvl41 && _lvl41.isDay())) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).removePermanentModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"));
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).removePermanentModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"));
				{
					// This is the day branch: with the latch at 1, both size modifiers were just
					// removed by their UUIDs. The flag is set and the latch is reset to 0, so the
					// next night adds the modifiers again.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
