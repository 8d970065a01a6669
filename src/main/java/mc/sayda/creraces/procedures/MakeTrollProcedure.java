/*
 * Turns a living entity into the Troll race. It writes race and faction numbers into the entity's
 * attached player variables, adds fixed-UUID attribute modifiers for health, luck, attack, speed
 * and the mod's width, height and defense attributes, refills health, and completes the
 * played_troll advancement. A final block runs only while HasChoosenRace is false: it announces
 * the change, bumps the world-wide Race15 counter, loads cooldowns from TrollCommonConfiguration
 * and finally sets HasChoosenRace. Calling execute again therefore reapplies the stats but skips
 * the one-time steps. The entity must be a LivingEntity, because each attribute step casts to it
 * without a check.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;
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

public class MakeTrollProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Every player-variable write in this method is followed straight away by
			// syncPlayerVariables, so each field reaches the client before the next one changes;
			// both IsRace and IsRace2 receive the same value.
			double _setval = 15;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 15;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Each attribute step is guarded by hasModifier on the same UUID, because
		// addPermanentModifier refuses a second modifier under an id already on that attribute;
		// repeated calls thus keep exactly one modifier per attribute, and a later config change
		// does not replace it. The health bonus is the configured TROLLHP rounded to a whole
		// number, so 7.6 adds 8 max health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(TrollCommonConfiguration.TROLLHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(TrollCommonConfiguration.TROLLHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10,
						AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10, AttributeModifier.Operation.ADD_VALUE));
		}
		// Attack and luck add fixed amounts that are not read from the config, so only a code
		// change alters them.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.hasModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", 1,
						AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(
					new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", 1, AttributeModifier.Operation.ADD_VALUE));
		}
		// ADD_VALUE adds -0.01 to the base movement speed rather than scaling it; with a base of
		// 0.1 the result is 0.09.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.01,
						AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(
					new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.01, AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height take their configured values as they are, without the rounding applied
		// to health.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						(TrollCommonConfiguration.TROLLWIDTH.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(TrollCommonConfiguration.TROLLWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						(TrollCommonConfiguration.TROLLHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(TrollCommonConfiguration.TROLLHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", 0.2,
						AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", 0.2, AttributeModifier.Operation.ADD_VALUE));
		}
		// Health is set only after the MAX_HEALTH modifier is in place, so the entity starts at
		// its raised maximum; if this ran earlier it would fill only the old maximum. The inner
		// test always matches here, so getMaxHealth is the value used.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
		// Only a ServerPlayer is awarded the advancement, and nothing happens if no advancement
		// with this id is loaded. Awarding every remaining criterion completes it in one call, and
		// the isDone check skips the loop on a repeat.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_troll"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
				}
			}
		}
		// HasChoosenRace gates the one-time steps below. It is set true as the last step, so a
		// second execute on the same entity skips the broadcast, the counter and the cooldown
		// reset.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The broadcast is sent only from the server side, where getServer returns a server.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage((Component.literal((entity.getDisplayName().getString() + " is now a Troll"))), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Read-modify-write of the shared world counter Race15, followed by syncData so
				// clients see the new count; a stored 3 becomes 4.
				double _setval = CreracesModVariables.MapVariables.get(world).Race15 + 1;
				CreracesModVariables.MapVariables.get(world).Race15 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// PCD, A1CD and A2CD are loaded from TROLLPASSIVE, TROLLA1 and TROLLA2 only on
				// this first-choice path, so re-running execute does not reset them.
				double _setval = (TrollCommonConfiguration.TROLLPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (TrollCommonConfiguration.TROLLA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (TrollCommonConfiguration.TROLLA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// RaceUpdate is raised only here, before HasChoosenRace closes the block.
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
