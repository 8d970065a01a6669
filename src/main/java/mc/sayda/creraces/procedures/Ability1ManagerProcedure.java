/*
 * Handles a press of the primary ability key. When the entity's first cooldown is zero, it is not
 * stunned and the AllowA1 map flag is on, it picks a race-specific ultimate procedure from the
 * entity's IsRace value and runs it. Otherwise it tells a server-side player why nothing ran:
 * either an admin turned the key off, or how many seconds of cooldown remain. Cooldown, race and
 * skill selection all come from the entity's player variables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Ability1ManagerProcedure {
	/**
	 * The world and coordinates are passed on to most race procedures; world is also used to look
	 * up the map flag, while the two CR procedures receive only the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three conditions must hold; AllowA1 is read from the map variables for this world
		// rather than from the entity, so one setting covers every entity checked against that
		// world.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0
				&& !(entity instanceof LivingEntity _livingEntity0 && _livingEntity0
						.hasEffect(CreracesModMobEffects.STUNNED)))
				&& CreracesModVariables.MapVariables.get(world).AllowA1) {
			// These are separate ifs, not an else chain, but the listed IsRace values do not
			// overlap, so at most one procedure runs; a value that matches none, such as 0 or 13,
			// runs nothing.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -2) {
				CR2UltimateProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -1) {
				CR1UltimateProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
				UndeadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
				DwarfUltimateProcedure.execute(world, x, y, z, entity);
			}
			// Floor is used here, so every value from 3 up to but not including 4, such as 3.2,
			// reaches the same ultimate, while the other races need an exact match.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
				DragonbornUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
				ValkyrieUltimateProcedure.execute(world, x, y, z, entity);
			}
			// This is an exact double comparison: the stored value must equal the literal 5.1, so
			// a value like 5.1000001 matches no race.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.1) {
				DayFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.2) {
				NightFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.3) {
				SpringFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.4) {
				SummerFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.5) {
				AutumnFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.6) {
				WinterFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
				MermaidUltimateProcedure.execute(world, x, y, z, entity);
			}
			// 6.6 is checked separately from 6, so the two values lead to different ultimates.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
				AxolotlUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElementalistUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
				AndroidUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
				OreadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
				NaiadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
				DryadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
				AuraiUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10.1) {
				WerewolfUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
				GiantUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
				ElfUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
				VeloxUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
				PixieUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
				TrollUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
				OrcUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
				KitsuneUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
				RatkinUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
				SlimeUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
				GoblinUltimateProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0
				&& !CreracesModVariables.MapVariables.get(world).AllowA1) {
			// Reached only when the cooldown is zero and the flag is off; the true argument shows
			// the text above the hotbar instead of in chat, and only the server side sends it.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component
								.literal("The Primary Ability button has been disabled by an Admin!"),
						true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
			// Also reached when the cooldown is zero and A1 is allowed but the entity is stunned,
			// and then the message reads 0 seconds. The cooldown is divided by 20 and rounded, so
			// 200 is shown as 10 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("Your A1 is on a "
								+ Math.round(
										(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown
												/ 20)
								+ " second cooldown!"),
						true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
			// With SkillSelect 1 the same UltimateCooldown value is reported under the name A3; a
			// SkillSelect other than 0 or 1 shows no message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("Your A3 is on a "
								+ Math.round(
										(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown
												/ 20)
								+ " second cooldown!"),
						true);
		}
	}
}
