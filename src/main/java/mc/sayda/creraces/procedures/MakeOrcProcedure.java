/*
 * Turns an entity into the race written as 16 in IsRace and IsRace2. It also sets Faction and
 * ResourceBar to 2, adds health, width and height modifiers from the orc configuration and grants
 * the played_orc advancement. While HasChoosenRace is false it further announces the change
 * server-wide, closes any open container, raises the map-wide Race16 count, seeds the three
 * cooldowns, and sets RaceUpdate and then HasChoosenRace. Because HasChoosenRace is set last, a
 * repeat call only redoes the first part.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeOrcProcedure {
	/**
	 * Unlike the fairy procedure, this takes no coordinates. Past the null check the entity must
	 * be a LivingEntity, since the attribute steps cast it without checking.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Every field write is paired with a syncPlayerVariables call, so each value is pushed
			// out as soon as it changes.
			double _setval = (double) 16;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = (double) 16;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// Faction and ResourceBar are fixed at 2 and are rewritten on every call, not just the
			// first.
			double _setval = (double) 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = (double) 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The health bonus is rounded: a configured 9.4 gives Math.round 9, used as 9.0. It is
		// added as a permanent modifier only when hasModifier reports it absent, under the same
		// UUID that MakeNightFairyProcedure uses for health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) OrcCommonConfiguration.ORCHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) OrcCommonConfiguration.ORCHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height use the configured values unrounded. Unlike the night fairy procedure,
		// no speed modifier is added here.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(
				UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) OrcCommonConfiguration.ORCWIDTH.get(),
				AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(double) OrcCommonConfiguration.ORCWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(
				UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) OrcCommonConfiguration.ORCHEIGHT.get(),
				AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) OrcCommonConfiguration.ORCHEIGHT.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		// Grants played_orc by awarding each remaining criterion. The grant is skipped when the
		// advancement is not registered or is already done.
		if (entity instanceof ServerPlayer _serverPlayer) {
			AdvancementHolder _adv = ((ServerPlayer) _serverPlayer).server.getAdvancements().get(new ResourceLocation("creraces:played_orc"));
			if (_adv != null) {
				AdvancementProgress _ap = ((ServerPlayer) _serverPlayer).getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						((ServerPlayer) entity).getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs once per player, since HasChoosenRace is set true at its end.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace))) {
			// The announcement goes out only on the server side and only when a server instance is
			// present.
			if (!world.isClientSide()) {
				if (world.getServer() != null)
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Orc")), false);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race16 is read through a second get(world) call, incremented by one and synced.
				mc.sayda.creraces.network.CreracesModVariables.MapVariables _vars = mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world);
				_vars.Race16 = ((mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world).Race16) + 1);
				_vars.syncData(world);
			}
			{
				// The three cooldowns are taken from the orc configuration rather than fixed
				// values.
				double _setval = (double) OrcCommonConfiguration.ORCPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) OrcCommonConfiguration.ORCA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) OrcCommonConfiguration.ORCA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// RaceUpdate is set here, at the point where the night fairy procedure calls
				// RespawnRaceProcedure instead.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
