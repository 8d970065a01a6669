/*
 * Turns an entity into the first custom race, whose behaviour comes from a datapack. Both race
 * codes are set to -1, the ranking follows a config switch, and the function make_race in the
 * configured datapack namespace runs as the entity. On a first choice the configured race name is
 * announced and cooldowns load from config before HasChoosenRace is set.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeCR1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = (double) -1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = (double) -1;
			_vars.syncPlayerVariables(entity);
		}
		// RaceRanking becomes 1 when the config enables four abilities and 0 otherwise.
		if ((boolean) CustomRacesConfiguration.CR1USE4ABILITIES.get()) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceRanking = 1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceRanking = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		{
			final Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null) {
				// The namespace is the configured datapack name lowercased with English locale
				// rules, so "MyPack" gives the function id mypack:make_race. If no function with
				// that id is loaded, nothing runs. The function runs server side only, with the
				// entity's own command source.
				_ent.getServer().getFunctions().get(new ResourceLocation(((CustomRacesConfiguration.CR1DATAPACK.get().toString().toLowerCase(java.util.Locale.ENGLISH)) + ":" + "make_race"))).ifPresent(p -> {
					_ent.getServer().getFunctions().execute(p, _ent.createCommandSourceStack());
				});
			}
		}
		// This block runs once per player, because HasChoosenRace is set at its end. Unlike the
		// built-in races, it does not update a map-wide race tally.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a " + (CustomRacesConfiguration.CR1NAME.get().toString()))), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive cooldown and both ability cooldowns are read from the custom-race
				// config.
				_vars.PCD = (double) CustomRacesConfiguration.CR1PASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) CustomRacesConfiguration.CR1A1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) CustomRacesConfiguration.CR1A2.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
