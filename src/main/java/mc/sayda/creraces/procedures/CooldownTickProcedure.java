/*
 * Counts down three per-player cooldowns on the server after each player tick and syncs them when
 * any changed.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The ability and passive cooldowns are counted in ticks: each server tick lowers them by one
 * until they reach 0.
 */
@EventBusSubscriber
public class CooldownTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		// Client ticks are skipped so only the server counts down; the sync carries the values to
		// the client.
		if (entity == null || entity.level().isClientSide())
			return;
		CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
		// A player with all three cooldowns at 0 or below gets no sync on that tick.
		if (_vars.UltimateCooldown > 0 || _vars.UltimateCooldown2 > 0 || _vars.PassiveCooldown > 0) {
			// Math.max stops a fractional cooldown from going below 0, so 0.4 becomes 0 rather
			// than -0.6; values already at or below 0 are left as they are.
			_vars.UltimateCooldown = _vars.UltimateCooldown > 0 ? Math.max(0, _vars.UltimateCooldown - 1) : _vars.UltimateCooldown;
			_vars.UltimateCooldown2 = _vars.UltimateCooldown2 > 0 ? Math.max(0, _vars.UltimateCooldown2 - 1) : _vars.UltimateCooldown2;
			_vars.PassiveCooldown = _vars.PassiveCooldown > 0 ? Math.max(0, _vars.PassiveCooldown - 1) : _vars.PassiveCooldown;
			_vars.syncPlayerVariables(entity);
		}
	}
}
