/*
 * Cycles a player's active skill pair, or toggles the AbilitySwitching flag when the player is
 * sneaking. Outside sneaking, SkillSelect moves one step through a ring whose size depends on
 * RaceRanking: two positions for ranking 1, three for ranking 2 and four for ranking 3, wrapping
 * back to 0. Every write goes into the entity's PLAYER_VARIABLES attachment and is followed by
 * syncPlayerVariables, and the action-bar message is shown only on the logical server. A
 * RaceRanking other than 1, 2 or 3, or a SkillSelect value outside that ranking's ring, matches no
 * branch and changes nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SwapSkillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sneaking takes priority: only the flag is flipped here, and SkillSelect is left alone on
		// this call regardless of RaceRanking.
		if (entity.isShiftKeyDown()) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AbilitySwitching == true) {
				// The second argument true sends the text to the action bar instead of chat; the
				// message is shown before the write, but both happen in the same call.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fAbilitySwitching is now \u00A7cfalse\u00A7f!"), true);
				{
					// The attachment is fetched again, changed, and then synced, so the
					// client-side copy of the player variables follows the server value.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.AbilitySwitching = false;
					_vars.syncPlayerVariables(entity);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fAbilitySwitching is now \u00A7atrue\u00A7f!"), true);
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.AbilitySwitching = true;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking == 1) {
			// These are else-if branches, so after SkillSelect is set to 1 below, the next test
			// for 1 is not reached in the same call; without the else each press could advance
			// twice.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A3 & A4 Active!"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A1 & A2 Active!"), true);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking == 2) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A3 & A4 Active!"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 2;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A5 & A6 Active!"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 2) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A1 & A2 Active!"), true);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceRanking == 3) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A3 & A4 Active!"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 2;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A5 & A6 Active!"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 2) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 3;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A7 & A8 Active!"), true);
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 3) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillSelect = 0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7fSkills A1 & A2 Active!"), true);
			}
		}
	}
}
