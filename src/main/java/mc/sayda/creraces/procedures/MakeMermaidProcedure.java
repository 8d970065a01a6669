/*
 * Turns a player into a Mermaid by writing race, second-race and faction codes into the per-player
 * variables, adding fixed-UUID attribute bonuses, and completing the Mermaid advancement, all of
 * which repeat on every call. The rest runs only while HasChoosenRace is false: a server-wide
 * announcement, optional necklace items, RespawnRaceProcedure, a world-wide race counter and the
 * ability cooldowns. Setting HasChoosenRace to true near the end keeps a repeat call from counting
 * or announcing the player twice. Each player-variable write is synced at once so the client sees
 * every change.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeMermaidProcedure {
	/**
	 * The x, y and z arguments are not read here; they are only passed on to RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The value 6.0 is written to both IsRace and IsRace2, so both slots end up holding
			// the same Mermaid code.
			double _setval = 6.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 6.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The health bonus is the config value rounded to a whole number, so 4.6 becomes 5 and 4.4
		// becomes 4. The same UUID is used in the Naiad procedure, so races share this one
		// modifier slot. The guard stops a repeat call from adding a second permanent modifier.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(MermaidCommonConfiguration.MERMAIDHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(MermaidCommonConfiguration.MERMAIDHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10, AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width bonuses take the config values unrounded, unlike health.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", MermaidCommonConfiguration.MERMAIDHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", MermaidCommonConfiguration.MERMAIDHEIGHT.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", MermaidCommonConfiguration.MERMAIDWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", MermaidCommonConfiguration.MERMAIDWIDTH.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		{
			// Only a server-side player gets the advancement. Every remaining criterion is awarded
			// so it completes in one step, and nothing happens if the advancement is missing or
			// already done.
			Entity _ent = entity;
			if (_ent instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(new ResourceLocation("creraces:played_mermaid"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// Everything in this block is one-time setup, guarded by HasChoosenRace, which is set to
		// true at the end of the block.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The broadcast runs only on the server, and it goes to every connected player.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + (" is now a Mermaid"))), false);
			if (CreracesCommonConfiguration.MERMOD.get()) {
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// The command runs with permission level 4 and with the entity as its
						// source, so @s in the give command resolves to this player. Both give
						// commands run only when the MERMOD option is on.
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"give @s mermod:sea_necklace");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
								_ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"give @s mermaidtail:deep_sea_necklace");
					}
				}
			}
			// RespawnRaceProcedure runs before the counter and the cooldowns are set, and it
			// receives the same world, position and entity.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			// Race6 counts how many players have chosen Mermaid. For example, 3 becomes 4, and
			// syncData then pushes the new map variables out.
			CreracesModVariables.MapVariables.get(world).Race6 = CreracesModVariables.MapVariables.get(world).Race6 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The passive and both ability cooldowns are copied from the Mermaid config as
				// doubles.
				double _setval = (double) MermaidCommonConfiguration.MERMAIDPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) MermaidCommonConfiguration.MERMAIDA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) MermaidCommonConfiguration.MERMAIDA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				// Setting HasChoosenRace is the final flag write, so a later call skips this whole
				// block.
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				Entity _ent = entity;
				// Closing the open container dismisses whatever menu the player used to pick the
				// race.
				if (_ent instanceof Player _player)
					_player.closeContainer();
			}
		}
	}
}
