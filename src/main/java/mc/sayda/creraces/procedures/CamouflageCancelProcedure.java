/*
 * Ends camouflage when an entity with race value 9.2 or 9.3 and RaceAbilityToggle 1 is attacked.
 * The attack handler passes the attacked entity, not the attacker, to the private execute, and the
 * public execute runs the same steps without an event. Race 9.2 gets a fixed 220 in A2CD and
 * UltimateCooldown2, and race 9.3 gets it in A1CD and UltimateCooldown. Both then lose the
 * camouflage effect.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class CamouflageCancelProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.2) || (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.3))
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle == 1)) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.2) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Unlike the CR ability procedures, this fixed cooldown is copied as is, with
					// no AH reduction.
					_vars.A2CD = 220;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD;
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.3) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = 220;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD;
					_vars.syncPlayerVariables(entity);
				}
			}
			// This is reached for both race values, since the outer check admits only these two.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.CAMOFLAUGE);
		}
	}
}
