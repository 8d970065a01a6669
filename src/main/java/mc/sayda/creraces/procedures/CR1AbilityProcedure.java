/*
 * Runs the second ability slot for race value -1, choosing a base cooldown and datapack function
 * by SkillSelect. A value of 0 uses config CR1A2 with ability_2, a value of 1 uses CR1A4 with
 * ability_4, and any other value does nothing. Each branch stores the base cooldown in A2CD, then
 * runs the function from the configured CR1DATAPACK namespace with the entity as source. It then
 * sets UltimateCooldown2 from A2CD reduced by AH percent, syncing after each write.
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

public class CR1AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == -1) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A2CD must be written before the cooldown step, which reads it back from the
					// player variables.
					_vars.A2CD = CustomRacesConfiguration.CR1A2.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					// The id is lowercased because resource locations reject upper-case
					// characters. The cooldown below is still set when the function is missing or
					// the call runs on the client.
					String _setval = CustomRacesConfiguration.CR1DATAPACK.get() + ":ability_2";
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						Optional<CommandFunction<CommandSourceStack>> _fopt = _ent.getServer().getFunctions().get(new ResourceLocation(_setval.toLowerCase(Locale.ENGLISH)));
						if (_fopt.isPresent())
							_ent.getServer().getFunctions().execute(_fopt.get(), _ent.createCommandSourceStack());
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AH works as a percentage cut, so AH 0 keeps the full A2CD and AH 100 gives a
					// cooldown of zero.
					_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = CustomRacesConfiguration.CR1A4.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					String _setval = CustomRacesConfiguration.CR1DATAPACK.get() + ":ability_4";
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
