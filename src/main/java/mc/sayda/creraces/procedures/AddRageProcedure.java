/*
 * On each living-entity attack event, raises the attacker's Rage and the target's Grit in their
 * shared player variables, and resets cooldowns, syncing after every single change. The event
 * handler and the public two-argument execute both funnel into the private execute; the public one
 * passes a null event, so other code can run the same logic without an event. The attacker's gain
 * depends on its race value and resource bar, and the target's gain only on its own resource bar.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class AddRageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event.getEntity() != null) {
			// The source entity is null for damage with no causing entity, and execute then
			// returns before touching either side.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Math.floor lets any race value from 3.0 up to just below 4.0 (for example 3.4) take this
		// branch, which allows Rage up to 200; every other race value falls to the branch capped
		// at 100.
		if (Math.floor(sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 3.0) {
			// The cap is checked before adding, so Rage 200 passes and becomes 205; Rage 201 gains
			// nothing.
			if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar == 2.0
					&& sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage <= 200.0) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// PCD is set only in this branch.
					_vars.PCD = 60.0;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Rage = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage + 5.0;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// This branch sets PassiveCooldown to 60, while the other branch and the
					// target side set it to 400.
					_vars.PassiveCooldown = 60.0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		} else {
			if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar == 2.0
					&& sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage <= 100.0) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Rage = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage + 5.0;
					_vars.syncPlayerVariables(sourceentity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = 400.0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
		// This check runs whichever attacker branch was taken, so one hit can raise both the
		// attacker's Rage and the target's Grit; Grit 100 passes and becomes 105.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar == 4.0
				&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).Grit <= 100.0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Grit = entity.getData(CreracesModVariables.PLAYER_VARIABLES).Grit + 5.0;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveCooldown = 400.0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
