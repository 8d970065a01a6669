/*
 * For a player whose IsRace value equals 10.1, grants night-time buffs and switches a size
 * enlargement between night and day. The speed, night vision and life-steal effects are applied
 * only on the server and only outside daytime. RaceAbilityKeep works as a shared flag: 0 means
 * normal size and 1 means enlarged. Because of this flag, the width and height modifiers are added
 * once at nightfall and removed once at daybreak. Each change is followed by raising RaceUpdate
 * and syncing the variables.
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

public class IfWerewolfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 10.1) {
			// This runs only on the server and only when it is not day. A LevelAccessor that is
			// not a Level counts as night here, because the isDay check is never reached.
			if ((!world.isClientSide()) && !((world instanceof Level _lvl0 && _lvl0.isDay()))) {
				// Each effect lasts 210 ticks at amplifier 0, with ambient and particles off.
				// Calling again before it runs out renews it, so the buffs last as long as calls
				// continue at night.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 210, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 210, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.LIFE_STEAL, 210, 0, false, false));
			}
			// Grow larger at night, return to normal size during the day
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityKeep == 0)
					&& !((world instanceof Level _lvl1 && _lvl1.isDay()))) {
				// Adds 0.2 to width only when this UUID's modifier is not already reported
				// present, so repeated calls at night do not add it twice.
				if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
						.hasModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", 0.2, AttributeModifier.Operation.ADD_VALUE))))
					((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", 0.2, AttributeModifier.Operation.ADD_VALUE));
				if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
						.hasModifier(new AttributeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", 0.2, AttributeModifier.Operation.ADD_VALUE))))
					((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", 0.2, AttributeModifier.Operation.ADD_VALUE));
				{
					// RaceUpdate is raised and synced to mark that the size has changed.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					// Setting the flag to 1 blocks this branch until the day branch resets it, so
					// the enlargement runs once per night.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityKeep == 1) && ((world instanceof Level _lvl27 && _lvl27.isDay()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
						.removePermanentModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"));
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
						.removePermanentModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"));
				{
					// At daybreak, after both modifiers are removed by UUID, RaceUpdate is raised
					// and the flag returns to 0, so the next night enlarges the player again.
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
