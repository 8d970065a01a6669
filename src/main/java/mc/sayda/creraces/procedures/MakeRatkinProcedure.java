/*
 * Turns a living entity into a Ratkin. It writes race, faction and rank numbers into its
 * player-variables attachment, adds flat attribute modifiers for health, width, height, defense
 * and mining speed, and completes the Ratkin advancement for server players. Health, width and
 * height come from RatkinCommonConfiguration, while defense and mining speed use fixed amounts. A
 * one-time block runs only while HasChoosenRace is false: it announces the change, closes the open
 * menu, bumps a world-wide counter, loads PCD, A1CD and A2CD from config, and finally sets
 * HasChoosenRace, so repeat calls re-apply the stats but skip the rest.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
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

public class MakeRatkinProcedure {
	/**
	 * Precondition: entity must be a LivingEntity that has every attribute used below, because the
	 * casts and getAttribute results are not checked. Only a null entity returns early.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field write is followed by its own sync call, so the four identity values are
			// synced one at a time rather than together.
			double _setval = 18.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 18.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 3.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The guard adds the modifier only when the attribute does not already report it, so
		// repeat calls do not stack the bonus. Math.round turns a configured 4.6 into 5 before it
		// is added as a flat ADD_VALUE bonus. The health UUID is shared with the other race
		// procedures.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
				"race_health", Math.round((RatkinCommonConfiguration.RATKINHP.get())), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((RatkinCommonConfiguration.RATKINHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height offsets are taken straight from config without rounding, so a
		// configured -0.3 is added as -0.3.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", (RatkinCommonConfiguration.RATKINWIDTH.get()), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(RatkinCommonConfiguration.RATKINWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", (RatkinCommonConfiguration.RATKINHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(RatkinCommonConfiguration.RATKINHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Defense and mining speed get fixed flat amounts: -0.2 and +0.5 added to these mod
		// attributes.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"),
				"race_defense", -0.2, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.2, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"),
				"race_mining", 0.5, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"), "race_mining", 0.5, AttributeModifier.Operation.ADD_VALUE));
		}
		// Only server players get the advancement, and nothing is awarded if
		// creraces:played_ratkin is not loaded. Every remaining criterion is granted, which
		// completes the advancement in one pass.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_ratkin"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// First-choice block. HasChoosenRace is written last, so later calls skip everything here
		// while the flag stays true.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			// The broadcast happens only on the logical server with a live server instance.
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(((entity.getDisplayName().getString() + " is now a Ratkin"))), (false));
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race18 in the world-level MapVariables goes up by one per first choice of this
				// race and is then synced to the world.
				double _setval = (CreracesModVariables.MapVariables.get(world).Race18 + 1.0);
				CreracesModVariables.MapVariables.get(world).Race18 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// PCD, A1CD and A2CD are loaded from RATKINPASSIVE, RATKINA1 and RATKINA2 in that
				// order, each synced after its write.
				double _setval = (RatkinCommonConfiguration.RATKINPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (RatkinCommonConfiguration.RATKINA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (RatkinCommonConfiguration.RATKINA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// RaceUpdate is set true only inside this first-choice block, just before
				// HasChoosenRace.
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
