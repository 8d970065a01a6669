/*
 * Runs race-specific upkeep for every player after each player tick by reading the synced player
 * variables' IsRace value and handing the player to the matching per-race procedure. Each race
 * test is a separate if, and each one reads the attachment again. After dispatch, the current
 * IsRace is copied into the entity's persistent NBT. If the common config forces race selection
 * and the player has not chosen a race yet, the player is kept frozen, immortal and rooted.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class IfRaceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The Post phase fires after the player's own tick. The player's level and current
		// coordinates are forwarded, so per-race code works at the player's position.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It delegates with a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The tested values do not overlap, so a given IsRace value matches only one branch,
		// unless a handler changes IsRace before a later test reads it.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -2) {
			IfCR2Procedure.execute(entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -1) {
			IfCR1Procedure.execute(entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
			IfUndeadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
			IfDwarfProcedure.execute(world, x, y, z, entity);
		}
		// Dragonborn uses Math.floor, so any value in [3, 4) matches here. For example, 3.5 floors
		// to 3 and is routed to IfDragonbornProcedure.
		if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
			IfDragonbornProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
			IfHarpyProcedure.execute(world, x, y, z, entity);
		}
		// Fairy also floors, so values such as 5.2 land here. The value 6.6 floors to 6 and does
		// not.
		if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5) {
			IfFairyProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
			IfMermaidProcedure.execute(world, x, y, z, entity);
		}
		// This is an exact double comparison. It matches only when the stored value equals the
		// literal 6.6 bit for bit.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
			IfAxolotlProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			IfElementalistProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
			IfGolemProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
			IfOreadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
			IfNaiadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
			IfDryadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
			IfAuraiProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.1) {
			// The werewolf and tigermen handlers take only the world and the entity, not the
			// coordinates.
			IfWerewolfProcedure.execute(world, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.2) {
			IfTigermenProcedure.execute(world, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
			IfGiantProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
			IfElfProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
			IfVeloxProcedure.execute(entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
			IfPixieProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
			IfTrollProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
			IfOrcProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
			IfKitsuneProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
			IfRatkinProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
			IfSlimeProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
			IfGoblinProcedure.execute(world, x, y, z, entity);
		}
		// NBT getDouble returns 0 for a missing key. For a player whose IsRace is 0, the key is
		// therefore never written. Otherwise the write happens only when the values differ.
		if (entity.getPersistentData().getDouble("isRace") != (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace)
			entity.getPersistentData().putDouble("isRace", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace);
		// Both conditions must hold: the FORCESELECT config is on, and the player has not chosen a
		// race.
		if ((CreracesCommonConfiguration.FORCESELECT.get() == true) && ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false)) {
			// The three effects last 2 ticks and are reapplied every tick on the server only. They
			// persist while selection is pending and lapse within 2 ticks once a race is chosen.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FROZEN, 2, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.IMMORTALITY, 2, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.ROOTED, 2, 0, false, false));
		}
	}
}
