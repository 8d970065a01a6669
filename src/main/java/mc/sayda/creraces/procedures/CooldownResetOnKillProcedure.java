/*
 * Rewards whoever kills a living entity, according to the killer's race value. Race 13 gains
 * energy, race 4 has its first ultimate cooldown cleared and race 1 collects soul stacks. A tamed
 * killer passes soul stacks to its owner if the owner's race is 1. Each change is synced to the
 * entity it affects, and soul gains are shown on the action bar.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class CooldownResetOnKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The source entity is null for deaths with no attacking entity; in that case the
			// worker returns and does nothing.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		// Passes a null event, which the worker never reads, so calling this directly gives the
		// same rewards as a real death.
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13.0) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Energy goes up by 20 per kill and is then capped at 200; for example, 190
				// becomes 210 and is clamped back to 200.
				_vars.Energy = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy + 20.0;
				_vars.syncPlayerVariables(sourceentity);
			}
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy > 200.0) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Energy = 200.0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
		// A race 4 killer gets UltimateCooldown set to 0, so its first ultimate is ready again.
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4.0) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UltimateCooldown = 0.0;
				_vars.syncPlayerVariables(sourceentity);
			}
		}
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0) {
			// Victims with more than 10 max health give a full soul and others give half. A
			// non-living victim reads as -1 here, so it gives half. For example, max health 20
			// adds 1.0, and exactly 10 adds 0.5.
			if (10.0F < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1.0;
					_vars.syncPlayerVariables(sourceentity);
				}
				// The message reads the count after the sync, so it shows the new total.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal("§4+1 Soul " + "(Souls: "
									+ (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + ")"),
							true);
			} else {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 0.5;
					_vars.syncPlayerVariables(sourceentity);
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal("§4+0.5 Souls " + "(Souls: "
									+ (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + ")"),
							true);
			}
		} else if ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null) != null) {
			if ((((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null)
					.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0)) {
				if (10.0F < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
					{
						CreracesModVariables.PlayerVariables _vars = (sourceentity instanceof TamableAnimal _tamGet
								? _tamGet.getOwner()
								: null).getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PassiveStacks = ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null)
								.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1.0;
						// Syncs the owner, not the killer, because the owner's variables were the
						// ones changed.
						_vars.syncPlayerVariables(sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null);
					}
					// Only an owner that is a player gets the message; the stacks are added either
					// way.
					if ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null) instanceof Player _player
							&& !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§4+1 Soul " + "(Souls: "
								+ ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null)
										.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks
								+ ")"), true);
				} else {
					{
						CreracesModVariables.PlayerVariables _vars = (sourceentity instanceof TamableAnimal _tamGet
								? _tamGet.getOwner()
								: null).getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PassiveStacks = ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null)
								.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 0.5;
						_vars.syncPlayerVariables(sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null);
					}
					if ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null) instanceof Player _player
							&& !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§4+0.5 Souls " + "(Souls: "
								+ ((sourceentity instanceof TamableAnimal _tamGet ? _tamGet.getOwner() : null)
										.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks
								+ ")"), true);
				}
			}
		}
	}
}
