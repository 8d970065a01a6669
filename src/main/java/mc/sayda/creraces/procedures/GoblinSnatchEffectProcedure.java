/*
 * Listens for living-entity attacks and, when the attacker's race value is 20 and the target
 * counts as a foe, applies one random debuff to the target and may move one coin from the target
 * to the attacker. onEntityAttacked passes the event's target and the damage source's entity to
 * the private execute, and the public overload reaches the same logic with a null event. The
 * debuff fires only while the attacker's RaceAbilityToggle is 1, and every branch then sets
 * cooldown fields and clears the toggle, so one toggle yields one debuff. The coin roll happens on
 * every qualifying hit, toggled or not, and each write to the shared player-variable attachment is
 * synced at once.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class GoblinSnatchEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is null for damage with no causing entity, such as falling;
			// execute then returns at once.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Lets other code run the same snatch logic without an attack event; the event argument is not
	 * read by the logic below.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double percentage = 0;
		double effect = 0;
		double level = 0;
		double item = 0;
		// Target counts as a foe when the attacker's race value is 20, the two entities' string
		// forms differ, and the XOR holds: an untamed target on a different raceTeam passes (true
		// ^ false), a tamed target whose owner is on a different raceTeam than the attacker passes
		// (false ^ true), while same-team targets, tamed animals of same-team owners and ownerless
		// tamed animals fail (false ^ false).
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20 && !("" + sourceentity).equals("" + entity) && (!((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.isTame())
				|| (entity.getPersistentData().getString("raceTeam")).equals(sourceentity.getPersistentData().getString("raceTeam"))) ^ ((entity instanceof TamableAnimal _tamIsTamed2
						&& _tamIsTamed2.isTame() && (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
								&& !((entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.getOwner() : null).getPersistentData().getString("raceTeam"))
										.equals(sourceentity.getPersistentData().getString("raceTeam")))))) {
			// Debuff only on an armed toggle; the coin roll further down runs either way.
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A1CD is reset from the configuration before the branches read it, so
					// UltimateCooldown is always derived from the configured value rather than a
					// stale one.
					_vars.A1CD = GoblinCommonConfiguration.GOBLINA1.get();
					_vars.syncPlayerVariables(sourceentity);
				}
				// Math.round(random * 6) gives 0 to 6; 1 to 5 each get a 1/6 chance, and 0 and 6
				// each get 1/12, which together fall into the final else, giving it 1/6 as well.
				effect = Math.round(Math.random() * 6);
				// Amplifier 0, 1 or 2 with chances 1/4, 1/2 and 1/4, since only the middle value
				// owns a full unit-wide rounding interval.
				level = Math.round(Math.random() * 2);
				{
					if (effect == 1) {
						// Duration in ticks is 120 plus 0.4 times the attacker's AD, truncated by
						// the int cast; AD 50 gives 140 ticks. Effects are added only on the
						// server side.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4), (int) level));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							// Cooldown is A1CD scaled down by AH percent: A1CD 200 with AH 25
							// gives 200 * 0.75 = 150.
							_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
									* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
							_vars.syncPlayerVariables(sourceentity);
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							// Disarms the ability so the next hit rolls no debuff until the toggle
							// is set to 1 again.
							_vars.RaceAbilityToggle = 0.0;
							_vars.syncPlayerVariables(sourceentity);
						}
					} else if (effect == 2) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, (int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4), (int) level));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
									* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
							_vars.syncPlayerVariables(sourceentity);
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceAbilityToggle = 0.0;
							_vars.syncPlayerVariables(sourceentity);
						}
					} else if (effect == 3) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, (int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4), (int) level));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
									* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
							_vars.syncPlayerVariables(sourceentity);
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceAbilityToggle = 0.0;
							_vars.syncPlayerVariables(sourceentity);
						}
					} else if (effect == 4) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, (int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4), (int) level));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
									* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
							_vars.syncPlayerVariables(sourceentity);
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceAbilityToggle = 0.0;
							_vars.syncPlayerVariables(sourceentity);
						}
					} else if (effect == 5) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.POISON, (int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4), (int) level));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
									* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
							_vars.syncPlayerVariables(sourceentity);
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceAbilityToggle = 0.0;
							_vars.syncPlayerVariables(sourceentity);
						}
					} else {
						// Reached for rolls of 0 and 6, so confusion is as likely as each of the
						// five named effects.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, (int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4), (int) level));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
									* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
							_vars.syncPlayerVariables(sourceentity);
						}
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceAbilityToggle = 0.0;
							_vars.syncPlayerVariables(sourceentity);
						}
					}
				}
			}
			// Independent 70% roll per qualifying hit.
			if (Math.random() < 0.7) {
				// Only a target holding at least one coin is robbed, so this step never takes its
				// count below zero; the attacker gains exactly what the target loses.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins >= 1) {
					{
						CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins + 1;
						_vars.syncPlayerVariables(sourceentity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - 1;
						_vars.syncPlayerVariables(entity);
					}
					// The boolean true sends each text to the action bar rather than chat, and
					// only from the server side.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Stole 1 Coin from " + entity.getDisplayName().getString())), true);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((sourceentity.getDisplayName().getString() + " stole 1 Coin from you!")), true);
				}
			}
		}
	}
}
