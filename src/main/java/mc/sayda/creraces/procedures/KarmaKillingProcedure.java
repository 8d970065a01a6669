/*
 * Adjusts a killer's Karma player variable on each death event from the NeoForge bus. The else-if
 * chain takes the first type that matches: animals give −1, monsters +1, villagers −2, and
 * pillagers, spellcaster illagers and illusioners +2. Each change is synced at once. Afterward a
 * killer whose floored IsRace is 9 and who has UseHints on gets a message, on the server side
 * only. Deaths with no entity as their source are ignored.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class KarmaKillingProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is null for deaths such as falls or fire, and execute then
			// returns early.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, and the body never reads the
	 * event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Animal) {
			{
				// Karma changes for any killer that carries the attachment, not only players; only
				// the hint below needs a Player.
				CreracesModVariables.PlayerVariables tmpvar = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// No lower bound is kept, so killing many animals can drive Karma below zero, e.g.
				// three kills starting from 1 leave −2.
				tmpvar.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma - 1;
				tmpvar.syncPlayerVariables(sourceentity);
			}
			// Math.floor maps subraces such as 9.4 to 9, so every 9.x race sees the hint. Passing
			// true to displayClientMessage shows it above the hotbar instead of in chat.
			if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9
					&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints && sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Karma decreased by 1!"), true);
		} else if (entity instanceof Monster && !(entity instanceof Pillager || entity instanceof SpellcasterIllager || entity instanceof Illusioner)) {
			{
				// A Monster kill adds 1 to the killer's Karma. The listed illagers are Monsters too, so
				// they are kept out of this branch for the +2 below.
				CreracesModVariables.PlayerVariables tmpvar = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				tmpvar.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma + 1;
				tmpvar.syncPlayerVariables(sourceentity);
			}
			if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9
					&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints && sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Karma increased by 1!"), true);
		} else if (entity instanceof Villager) {
			{
				// Villager is not a Monster, so this branch is reached only after the Animal and
				// Monster checks fail.
				CreracesModVariables.PlayerVariables tmpvar = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				tmpvar.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma - 2;
				tmpvar.syncPlayerVariables(sourceentity);
			}
			if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9
					&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints && sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Karma decreased by 2!"), true);
		} else if (entity instanceof Pillager || entity instanceof SpellcasterIllager || entity instanceof Illusioner) {
			{
				// Reached only by the illager types kept out of the Monster branch, which earn
				// twice the monster reward.
				CreracesModVariables.PlayerVariables tmpvar = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				tmpvar.Karma = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma + 2;
				tmpvar.syncPlayerVariables(sourceentity);
			}
			if (Math.floor((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 9
					&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints && sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Karma increased by 2!"), true);
		}
	}
}
