/*
 * Runs the first ability slot for race value -1, choosing a base cooldown and datapack function by
 * SkillSelect. A value of 0 uses config CR1A1 with ability_1, a value of 1 uses CR1A3 with
 * ability_3, and any other value changes nothing. Each branch writes the base cooldown to A2CD's
 * counterpart A1CD, then runs the function from the CR1DATAPACK namespace as the entity. It then
 * sets UltimateCooldown from A1CD reduced by AH percent, syncing every write.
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

public class CR1UltimateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dash_multiplier = 0;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == -1) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A1CD is stored first because the cooldown step after the function call reads
					// it back.
					_vars.A1CD = CustomRacesConfiguration.CR1A1.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// The id is lowercased to satisfy resource location rules. On the client, with
					// no server, or with no matching function, nothing runs, but the cooldown is
					// still applied.
					String _setval = CustomRacesConfiguration.CR1DATAPACK.get() + ":ability_1";
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
						if (_fopt.isPresent())
							_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// With AH 0 the cooldown equals A1CD, and with AH 100 it drops to zero.
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = CustomRacesConfiguration.CR1A3.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					String _setval = CustomRacesConfiguration.CR1DATAPACK.get() + ":ability_3";
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
						if (_fopt.isPresent())
							_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
