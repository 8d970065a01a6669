/*
 * Makes an entity a Velox. It writes race and faction values into the PLAYER_VARIABLES attachment,
 * adds max-health, width, height and defense modifiers to the entity's attributes, and completes
 * two advancements for server players. Everything before the HasChoosenRace check runs on every
 * call. The guarded block runs only when that flag is false, and it ends by setting the flag true.
 * So the broadcast, the Race13 count and the cooldown setup take place only on the call that first
 * finds the flag false.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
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

public class MakeVeloxProcedure {
	/**
	 * A null entity returns before any change. Any other entity must be a LivingEntity, because
	 * the attribute steps cast to it unconditionally and would throw ClassCastException otherwise.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both receive 12.2. Each write fetches the attachment again
			// through getData and is followed by its own syncPlayerVariables call, so this
			// preamble makes four separate sync calls.
			final double _value = 12.2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _value = 12.2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _value = 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _value = 3;
			// ResourceBar is set to 3 here, while MakeWerewolfProcedure leaves it untouched.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The health bonus comes from VELOXHP through Math.round, which returns a long that is
		// widened back to double: 7.6 gives 8, 7.5 gives 8 and -2.5 gives -2. The modifier is
		// added only when hasModifier reports it absent, so calling again does not stack it.
		// MakeWerewolfProcedure uses the same UUID and the name race_health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) VeloxCommonConfiguration.VELOXHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) VeloxCommonConfiguration.VELOXHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Unlike health, the width and height bonuses use the configured value unrounded, for
		// example 0.3 stays 0.3.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) VeloxCommonConfiguration.VELOXWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					(double) VeloxCommonConfiguration.VELOXWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) VeloxCommonConfiguration.VELOXHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					(double) VeloxCommonConfiguration.VELOXHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// The defense modifier is a fixed -0.4 added value, not read from configuration, and only
		// this procedure applies it.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.4, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.4, AttributeModifier.Operation.ADD_VALUE));
		}
		// Only a ServerPlayer is handled, so on the client or for a non-player entity this block
		// and the next do nothing. If the advancement id is not loaded, get returns null and the
		// award is skipped. Otherwise every remaining criterion is awarded, which completes the
		// advancement.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_elves"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_velox"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block is gated on HasChoosenRace being false and sets it true at its end. A second
		// call therefore re-applies the values above but no longer broadcasts, counts or resets
		// cooldowns.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) == false) {
			// The message is sent only from the logical server when a server instance exists; it
			// is the entity's display name followed by the fixed text.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " " + "is now a Velox")), false);
			// This step is not side-gated, so it runs for any Player on either side and closes
			// whatever menu is open.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The world-wide Race13 counter rises by one, for example 4 to 5, and then syncData is
			// called. Because it sits inside the first-time block, re-applying the race does not
			// count the entity twice.
			CreracesModVariables.MapVariables.get(world).Race13 = CreracesModVariables.MapVariables.get(world).Race13 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The three cooldown fields PCD, A1CD and A2CD are seeded from VELOXPASSIVE,
				// VELOXA1 and VELOXA2 respectively.
				final double _value = (double) VeloxCommonConfiguration.VELOXPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _value = (double) VeloxCommonConfiguration.VELOXA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _value = (double) VeloxCommonConfiguration.VELOXA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final boolean _value = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// Setting HasChoosenRace comes last, after RaceUpdate and the cooldowns, so every
				// first-time write has already happened when later calls start skipping this
				// block.
				final boolean _value = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
