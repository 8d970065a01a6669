/*
 * Handles a press of the secondary ability key in the same way the primary key handler does, but
 * it uses the second cooldown, the AllowA2 map flag and a table of secondary abilities. When the
 * cooldown is zero, the entity is not stunned and the flag is on, the IsRace value picks one race
 * procedure to run. Otherwise a server-side player is told that an admin turned the key off or how
 * long the cooldown lasts. Some races share a procedure here or are grouped by range.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Ability2ManagerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three conditions must hold; AllowA2 comes from this world's map variables, not from
		// the entity.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 == 0
				&& !(entity instanceof LivingEntity _livingEntity0 && _livingEntity0
						.hasEffect(CreracesModMobEffects.STUNNED)))
				&& CreracesModVariables.MapVariables.get(world).AllowA2) {
			// These are independent ifs, but the IsRace values and ranges below do not overlap, so
			// at most one procedure runs; a value such as 0, exactly 5 or 13 runs nothing.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -2) {
				CR2AbilityProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -1) {
				CR1AbilityProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
				UndeadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
				DwarfAbilityProcedure.execute(world, x, y, z, entity);
			}
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
				DragonbornAbilityProcedure.execute(world, x, y, z, entity);
			}
			// Unlike most branches, the Valkyrie ability receives only the entity, without world
			// or coordinates.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
				ValkyrieAbilityProcedure.execute(entity);
			}
			// Any value strictly between 5 and 6, such as 5.1 or 5.6, goes to one shared fairy
			// procedure; exactly 5 is excluded by the second test.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5
					&& !((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5)) {
				FairyAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
				MermaidAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
				AxolotlAbilityProcedure.execute(world, x, y, z, entity);
			}
			// IsRace 7 calls the same procedure as IsRace 12.1 below.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElfAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
				AndroidAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
				OreadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
				NaiadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
				DryadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
				AuraiAbilityProcedure.execute(world, x, y, z, entity);
			}
			// Floor makes this cover every value from 10 up to but not including 11, such as 10.1,
			// and it runs a stack display instead of a separate ability procedure.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 10) {
				WerewolfShowStacksProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
				GiantAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
				ElfAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
				VeloxAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
				PixieAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
				TrollAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
				OrcAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
				KitsuneAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
				RatkinAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
				SlimeAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
				GoblinAbilityProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 == 0
				&& !CreracesModVariables.MapVariables.get(world).AllowA2) {
			// Runs only when the second cooldown is zero and AllowA2 is off; the true argument
			// puts the text above the hotbar, and only on the server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("The Secondary Ability button has been disabled by an Admin!"), true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
			// Also reached when the cooldown is zero and A2 is allowed but the entity is stunned,
			// which shows 0 seconds; otherwise 200 divided by 20 and rounded shows 10 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("Your A2 is on a "
								+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2
										/ 20)
								+ " second cooldown!"),
						true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
			// With SkillSelect 1 the same UltimateCooldown2 value is reported under the name A4;
			// any other SkillSelect value sends nothing.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("Your A4 is on a "
								+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2
										/ 20)
								+ " second cooldown!"),
						true);
		}
	}
}
