/*
 * Applies or strengthens the FOUL_PLAY effect on a target when an attacker with IsRace 12.2
 * attacks while its PassiveCooldown is 0, then restarts that cooldown from PCD. PCD is refreshed
 * from the config before any target check, so it is updated even when the target is skipped.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class FoulPlayStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Attacks with no entity source pass a null sourceentity, which execute rejects.
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String player = "";
		if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 12.2) {
			if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PCD = (VeloxCommonConfiguration.VELOXPASSIVE.get());
					_vars.syncPlayerVariables(sourceentity);
				}
				// Self-hits are excluded by comparing the toString output of both entities.
				if (!(("" + sourceentity).equals("" + entity))) {
					// The two sides never hold together, since the right needs a tame target and
					// the left needs an untamed one, so this acts as an or. An untamed target with
					// a different raceTeam qualifies, and so does a tame one whose owner has a
					// different raceTeam. A tame target without an owner never qualifies.
					if ((!((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) || (entity.getPersistentData().getString("raceTeam").equals(sourceentity.getPersistentData().getString("raceTeam"))))) ^ (((entity instanceof TamableAnimal _tamIsTame
							&& _tamIsTame.isTame()) && (((entity instanceof TamableAnimal _tmpMob31 ? _tmpMob31.getOwner() : null) != null) && !((entity instanceof TamableAnimal _tmpMob41 ? _tmpMob41.getOwner() : null)
									.getPersistentData().getString("raceTeam").equals(sourceentity.getPersistentData().getString("raceTeam"))))))) {
						// An existing FOUL_PLAY raises the new one to amplifier 1, and otherwise
						// it starts at amplifier 0; both last 100 ticks.
						if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FOUL_PLAY)) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FOUL_PLAY, 100, 1, true, true));
						} else {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FOUL_PLAY, 100, 0, true, true));
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.PassiveCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD);
							_vars.syncPlayerVariables(sourceentity);
						}
					}
				}
			}
		}
	}
}
