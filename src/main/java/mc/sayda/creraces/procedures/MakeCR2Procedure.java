/*
 * Turns an entity into the second configurable custom race. It writes the race ids and ranking to
 * the player's synced variables and runs the datapack function named in the configuration. Only on
 * the first choice does it announce the race, close any open menu and load the configured
 * cooldowns. Each variable write fetches the attachment again and syncs it at once. HasChoosenRace
 * is written last, so later calls skip the one-time block.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;
import java.util.Optional;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeCR2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace = -2.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace2 = -2.0;
			_vars.syncPlayerVariables(entity);
		}
		// RaceRanking follows the CR2USE4ABILITIES toggle: true gives 1.0 and false gives 0.0.
		if ((CustomRacesConfiguration.CR2USE4ABILITIES.get())) {
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.RaceRanking = 1.0;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.RaceRanking = 0.0;
				_vars.syncPlayerVariables(entity);
			}
		}
		Entity ent = entity;
		// The function lookup needs a server, so on the client side no function runs. When the
		// function is not found, the Optional is empty and the call is skipped.
		if (!ent.level().isClientSide() && ent.getServer() != null) {
			// The id is the configured namespace plus ":make_race", lowercased with the English
			// locale, so a configured "MyPack" yields "mypack:make_race".
			Optional<CommandFunction<CommandSourceStack>> _fopt = ent.getServer().getFunctions().get(new ResourceLocation((CustomRacesConfiguration.CR2DATAPACK.get() + ":" + "make_race").toLowerCase(Locale.ENGLISH)));
			if (_fopt.isPresent()) {
				// The function runs with the entity's own command source, so its commands act as
				// that entity and at its position.
				ent.getServer().getFunctions().execute(_fopt.get(), ent.createCommandSourceStack());
			}
		}
		// Runs once per entity, because the flag tested here is set only at the end of this block.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a " + (CustomRacesConfiguration.CR2NAME.get()))), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.PCD = (CustomRacesConfiguration.CR2PASSIVE.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A1CD = (CustomRacesConfiguration.CR2A1.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A2CD = (CustomRacesConfiguration.CR2A2.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
