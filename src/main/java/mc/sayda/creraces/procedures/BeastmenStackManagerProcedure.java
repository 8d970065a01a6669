/*
 * Counts kills for a killer whose race value is 10.1, adding to its PassiveStacks on each death
 * the event bus reports until the configured wolfmen stack limit is reached. The death handler
 * passes the victim and the damage source's entity to the private execute, which holds all the
 * logic, and the public execute runs the same steps with no event. One kill adds one stack, or two
 * when the victim has the bleeding effect. Each change is synced through syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class BeastmenStackManagerProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The source entity is null for deaths with no attacking entity, and execute then
			// returns at once.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks >= BeastmenCommonConfiguration.WOLFMENSTACKLIMIT.get())
				&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 10.1)) {
			if (sourceentity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.PREDATOR_STACK_EFFECT, 40, 0));
			{
				// This block is not under the instanceof check, so the stack is added on the
				// client as well as the server, even though the 40-tick effect is only applied on
				// the server.
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveStacks = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks + 1.0;
				_vars.syncPlayerVariables(sourceentity);
			}
		}
		// Stacks are read again after the first increment, so with a limit of 5 and 3 stacks a
		// bleeding victim gives 4 then 5, while 4 stacks stops at 5.
		if (!(sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks >= BeastmenCommonConfiguration.WOLFMENSTACKLIMIT.get())
				&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 10.1) && (entity instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect(CreracesModMobEffects.BLEEDING))) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveStacks = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks + 1.0;
				_vars.syncPlayerVariables(sourceentity);
			}
		}
	}
}
