/*
 * Runs the second ability slot for race value -2, the counterpart of the -1 procedure, with CR2
 * configuration. SkillSelect 0 uses CR2A2 and ability_2, SkillSelect 1 uses CR2A4 and ability_4,
 * and other values do nothing. Each branch stores the base cooldown in A2CD, runs the function
 * from the CR2DATAPACK namespace with the entity as command source, and then sets
 * UltimateCooldown2 to A2CD cut by AH percent. Each variable write is followed by a sync.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CR2AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == -2) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Written before the function call because the cooldown step below reads A2CD
					// back.
					_vars.A2CD = CustomRacesConfiguration.CR2A2.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// Lowercased since resource locations reject upper-case characters. A missing
					// function, a client-side call or an absent server only skips the function,
					// not the cooldown.
					String _setval = CustomRacesConfiguration.CR2DATAPACK.get() + ":ability_2";
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
						if (_fopt.isPresent())
							_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AH is a percentage reduction: AH 0 keeps the full A2CD, AH 100 makes the
					// cooldown zero.
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = CustomRacesConfiguration.CR2A4.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					String _setval = CustomRacesConfiguration.CR2DATAPACK.get() + ":ability_4";
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
						if (_fopt.isPresent())
							_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
