/*
 * Turns an entity into the Goblin race. It stores race code 20, faction 2 and race ranking 1 in
 * the attached player variables, adds permanent modifiers for health, luck, width and height, and
 * completes the played_goblin advancement. Each variable write is followed at once by
 * syncPlayerVariables. The HasChoosenRace block runs only on the first call: it announces the
 * choice, increments the Race20 world counter, seeds cooldowns from GoblinCommonConfiguration and
 * raises RaceUpdate before setting the flag. Unlike the Giant procedure, it takes no coordinates,
 * leaves current health as it is and does not call RespawnRaceProcedure.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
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

public class MakeGoblinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The race code 20 goes into both IsRace and IsRace2 and matches the Race20 counter
		// incremented below; RaceRanking 1 is set on every call, not only the first.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 20.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 20.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = 2.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = 1.0;
		((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// The health bonus is GOBLINHP rounded to a whole number, e.g. 6.5 becomes 7. It uses the
		// same race_health UUID as the Giant procedure, and the width and height UUIDs below are
		// shared with it too.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
				new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(((Double) GoblinCommonConfiguration.GOBLINHP.get()).doubleValue()), AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(((Double) GoblinCommonConfiguration.GOBLINHP.get()).doubleValue()), AttributeModifier.Operation.ADD_VALUE));
		// Adds +10 luck at most once under its own UUID; the Giant procedure does not touch luck.
		if (!(((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(
				new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10.0, AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10.0, AttributeModifier.Operation.ADD_VALUE));
		// Width and height amounts come straight from GOBLINWIDTH and GOBLINHEIGHT without
		// rounding.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
				GoblinCommonConfiguration.GOBLINWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					GoblinCommonConfiguration.GOBLINWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				GoblinCommonConfiguration.GOBLINHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					GoblinCommonConfiguration.GOBLINHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		// Only a server-side player gets played_goblin. Every remaining criterion is awarded, so
		// the advancement ends complete; a missing or already finished advancement is skipped.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_goblin"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs once per entity, since HasChoosenRace becomes true as its final step.
		if (!entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) {
			// Broadcasts only on the logical server, e.g. "<name> is now a Goblin", as a chat
			// message rather than an overlay.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal("" + entity.getDisplayName().getString() + " is now a " + ("Goblin")),
						false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Adds one to the world-wide Goblin count and syncs the map data at once.
			CreracesModVariables.MapVariables.get(world).Race20 = CreracesModVariables.MapVariables.get(world).Race20 + 1.0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			// The passive and both ability cooldowns start at the configured GOBLINPASSIVE,
			// GOBLINA1 and GOBLINA2 values.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = (double) GoblinCommonConfiguration.GOBLINPASSIVE.get();
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = (double) GoblinCommonConfiguration.GOBLINA1.get();
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = (double) GoblinCommonConfiguration.GOBLINA2.get();
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			// RaceUpdate is set true at this step; the Giant procedure calls RespawnRaceProcedure
			// instead.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = true;
			((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		}
	}
}
