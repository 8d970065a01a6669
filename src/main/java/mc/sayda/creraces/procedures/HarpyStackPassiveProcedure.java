/*
 * Reacts to each LivingAttackEvent twice, once for the attacker and once for the victim. A race-4
 * attacker whose PassiveCooldown has run out gains a stack, shown on the action bar and capped at
 * 5, unless RaceAbilityKeep is nonzero. It also gets a 60-tick FEATHERSTORM effect, and its
 * PassiveCooldown is reset through PCD. A race-4 victim, when HARPYFALL is enabled, has
 * UltimateCooldown2 set from HARPYA2. Each change is written to the player variables and synced at
 * once.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class HarpyStackPassiveProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is null for damage with no attacking entity. execute then
			// returns early, which also skips the victim branch.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Lets other procedures run the same logic without an event; the event argument is only passed
	 * along and never read.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4
				&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity
						.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD is set just before PassiveCooldown is copied from it, so the passive
				// cooldown always restarts at 20 here.
				_vars.PCD = 20;
				_vars.syncPlayerVariables(sourceentity);
			}
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity
							.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks
							+ 1;
					_vars.syncPlayerVariables(sourceentity);
				}
				// Clamps the count: a hit that goes from 4 to 5 shows the maxed message, and a
				// later one that goes from 5 to 6 is set back to 5.
				if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks >= 5) {
					{
						CreracesModVariables.PlayerVariables _vars = sourceentity
								.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PassiveStacks = 5;
						_vars.syncPlayerVariables(sourceentity);
					}
					// displayClientMessage with true shows the text on the action bar instead of
					// in chat, and only the server side sends it.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal("Stacks " + "\u00A7c" + "Maxed" + "\u00A7f" + "! (" + Math
								.round((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks) + ")"), true);
					}
				} else if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Stacks: " + "\u00A7a"
							+ Math.round((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks)),
							true);
				}
			}
			// 60 ticks is three seconds, and the effect is created with its ambient and visible
			// flags both false.
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM, 60, 0, false, false));
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity
						.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD;
				_vars.syncPlayerVariables(sourceentity);
			}
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4
				&& (boolean) HarpyCommonConfiguration.HARPYFALL.get()) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// For example, a HARPYA2 of 100 puts UltimateCooldown2 at 100 now and at 20 once
				// the queued work runs.
				_vars.UltimateCooldown2 = (double) HarpyCommonConfiguration.HARPYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// Two ticks later the cooldown drops to a fifth of the configured value
			CreracesMod.queueServerWork(2, () -> {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown2 = (double) HarpyCommonConfiguration.HARPYA2.get() / 5;
					_vars.syncPlayerVariables(entity);
				}
			});
		}
	}
}
