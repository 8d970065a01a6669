/*
 * Turns an entity into the Giant race. It writes race, faction and resource-bar codes into the
 * entity's attached player variables, adds permanent attribute modifiers for health, damage,
 * reach, size, jump and fall speed, refills health to the new maximum and completes the
 * played_giant advancement. Every player-variable write is followed at once by
 * syncPlayerVariables, so each change is pushed out on its own. The block guarded by
 * HasChoosenRace runs only on the first call: it announces the choice, bumps the world-wide Race11
 * counter, seeds ability cooldowns from GiantCommonConfiguration and calls RespawnRaceProcedure.
 * It sets the flag last, so later calls skip the whole block.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;

public class MakeGiantProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns early on a null entity; the x, y, z coordinates are used only to pass on to
		// RespawnRaceProcedure.
		if (entity == null)
			return;
		// IsRace and IsRace2 both get the Giant code 11, the same number as the Race11 world
		// counter below; Faction 2 and ResourceBar 4 are stored as doubles like the other fields.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 11.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 11.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = 2.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = 4.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// The health bonus is the configured GIANTHP rounded to a whole number, e.g. 7.6 becomes 8
		// and 7.5 becomes 8, since Math.round rounds halves up. The same UUID is built for both
		// the hasModifier check and the add, so calling execute again does not stack a second
		// copy.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
				new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(((Double) GiantCommonConfiguration.GIANTHP.get()).doubleValue()), AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(((Double) GiantCommonConfiguration.GIANTHP.get()).doubleValue()), AttributeModifier.Operation.ADD_VALUE));
		// These are flat bonuses with ADD_VALUE: +3 attack damage here, then +1.0 block reach and
		// +0.5 entity reach, each under its own fixed UUID.
		if (!(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(
				new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (double) 3, AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(
					new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (double) 3, AttributeModifier.Operation.ADD_VALUE));
		if (!(((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).hasModifier(
				new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", 1.0, AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).addPermanentModifier(
					new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", 1.0, AttributeModifier.Operation.ADD_VALUE));
		if (!(((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).hasModifier(
				new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", 0.5, AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addPermanentModifier(
					new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", 0.5, AttributeModifier.Operation.ADD_VALUE));
		// Width and height use the mod's own attributes and take GIANTWIDTH and GIANTHEIGHT as
		// they are, without the rounding applied to health.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
				GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		// Adds +0.2 to the mod's jump-height attribute and -0.4 to its fall-speed attribute, each
		// at most once, guarded like the modifiers above.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMPHEIGHT.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("f756d5a1-450a-4bc5-8699-03b3b31937d6"), "race_jump", 0.2, AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMPHEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("f756d5a1-450a-4bc5-8699-03b3b31937d6"), "race_jump", 0.2,
					AttributeModifier.Operation.ADD_VALUE));
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.FALLSPEED.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("e3c35a04-7781-4fca-bb41-f11d8ca7f526"), "race_fall", -0.4, AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.FALLSPEED.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("e3c35a04-7781-4fca-bb41-f11d8ca7f526"), "race_fall", -0.4,
					AttributeModifier.Operation.ADD_VALUE));
		// Looks up the step-height attribute holder in the registry, using the forge namespace
		// when a mod with id forge is loaded and neoforge otherwise.
		if (ModList.get().isLoaded("forge")) {
			if (ModList.get().isLoaded("forge")) {
				Holder holder = BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("forge:step_height")).orElse(null);
			} else {
				Holder holder = BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("forge:step_height")).orElse(null);
			}
		} else {
			if (ModList.get().isLoaded("forge")) {
				Holder holder = BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("neoforge:step_height")).orElse(null);
			} else {
				Holder holder = BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("neoforge:step_height")).orElse(null);
			}
		}
		// This must come after the MAX_HEALTH modifier so health is set to the raised maximum:
		// with a player base of 20 and a GIANTHP of 20, the entity ends at 40 health.
		if (entity instanceof LivingEntity _entity) {
			_entity.setHealth((float) ((entity instanceof LivingEntity _livEntGetMax) ? _livEntGetMax.getMaxHealth() : -1));
		}
		// Only server-side players get the advancement. Every remaining criterion is awarded,
		// which completes played_giant; a missing advancement or one already done is skipped.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_giant"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything inside this block happens once per entity, because HasChoosenRace is set true
		// as its last step; the steps above run on every call.
		if (!entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) {
			// The broadcast happens only on the logical server, e.g. "<name> is now a Giant" sent
			// to all players as chat, not as an overlay (false).
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal("" + entity.getDisplayName().getString() + " is now a " + ("Giant")),
						false);
			// Closes whatever container menu the player has open.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Increments the world-wide count of Giant choices, then syncs the map variables so
			// the new total is shared.
			CreracesModVariables.MapVariables.get(world).Race11 = CreracesModVariables.MapVariables.get(world).Race11 + 1.0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			// The passive and both ability cooldowns start at the configured GIANTPASSIVE, GIANTA1
			// and GIANTA2 values.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = (double) GiantCommonConfiguration.GIANTPASSIVE.get();
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = (double) GiantCommonConfiguration.GIANTA1.get();
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = (double) GiantCommonConfiguration.GIANTA2.get();
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			// RespawnRaceProcedure runs before HasChoosenRace is set, so it still sees the flag as
			// false.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = true;
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		}
	}
}
