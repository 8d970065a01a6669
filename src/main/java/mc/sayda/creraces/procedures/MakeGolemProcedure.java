/*
 * Makes the given entity a Golem. It writes race, faction and resource-bar values into the
 * entity's PLAYER_VARIABLES data and adds permanent max-health, height and width modifiers sized
 * from GolemCommonConfiguration. For a ServerPlayer it also completes the creraces:played_golem
 * advancement. A one-time setup block runs only while HasChoosenRace is false: it broadcasts a
 * message, closes any open container, increments the world-wide Race8 counter and loads cooldowns
 * from config, then sets HasChoosenRace so later calls skip it. Every variable write is followed
 * by syncPlayerVariables on the same entity.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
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

public class MakeGolemProcedure {
	/**
	 * Only a null entity is rejected; the attribute steps cast the entity to LivingEntity, so
	 * callers must pass a living entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// These four writes are unconditional, so calling again just rewrites the same values.
			double _setval = 8.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 8.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The check builds a modifier with the same fixed UUID as the one added, so repeated calls
		// do not add the health bonus twice. Math.round is applied to the configured health, so
		// 10.4 adds 10 and 10.5 adds 11.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
				new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) GolemCommonConfiguration.GOLEMHP.get()), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) GolemCommonConfiguration.GOLEMHP.get()), AttributeModifier.Operation.ADD_VALUE));
		// Height and width follow the same fixed-UUID guard, but their configured values are added
		// without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				(double) GolemCommonConfiguration.GOLEMHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
					"race_height", (double) GolemCommonConfiguration.GOLEMHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) GolemCommonConfiguration.GOLEMWIDTH.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) GolemCommonConfiguration.GOLEMWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		// Only a ServerPlayer gets the advancement; other entities skip this block.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_golem"));
			// The lookup yields null when no advancement with this id is loaded, and the award is
			// then skipped.
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					// Every remaining criterion is awarded, so the advancement completes however
					// many criteria it has.
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The broadcast, counter and cooldown setup run only on the first race choice, since
		// HasChoosenRace is set to true at the end of this block.
		if (!entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) {
			// The message is sent only on the server side, when a server instance is available.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + (" is now a Golem"))), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The world-wide Race8 count rises by one per entity that first picks this race, and
			// then the map data is synced.
			CreracesModVariables.MapVariables.get(world).Race8 = CreracesModVariables.MapVariables.get(world).Race8 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The passive and both ability cooldown fields are seeded from the golem
				// configuration values.
				double _setval = (double) GolemCommonConfiguration.GOLEMPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) GolemCommonConfiguration.GOLEMA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) GolemCommonConfiguration.GOLEMA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// This flag is set last, after all the one-time work, which is what stops the
				// block from running on later calls.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
