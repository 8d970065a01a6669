/*
 * Turns an entity into the Dryad race. Every call writes the race, faction, ranking and
 * resource-bar values into the entity's PLAYER_VARIABLES data, adds fixed-UUID attribute modifiers
 * for health, luck, attack damage, width and height, and completes the played_nymph and
 * played_dryad advancements. Only while HasChoosenRace is not yet true does it also announce the
 * change server-wide, close the open container, raise the world-wide Race9 counter, load the three
 * cooldowns from NymphCommonConfiguration, apply CALL_DRYAD and hand over a dryad sapling. It then
 * sets HasChoosenRace, so later calls skip that part.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeDryadProcedure {
	/**
	 * Any non-null entity must be a LivingEntity, because the attribute steps cast it without a
	 * check and would throw a ClassCastException otherwise.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double UUIDOnline = 0;
		{
			// Each block fetches the data attachment again, sets one field and calls
			// syncPlayerVariables, so every field change gets its own sync. The race code 9.3 goes
			// into both IsRace and IsRace2.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = (double) (9.3);
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = (double) (9.3);
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = (double) (1);
			_vars.syncPlayerVariables(entity);
		}
		// The hasModifier guard makes this step repeatable. If a modifier with this UUID is
		// already on the attribute, nothing is added, so repeat calls do not stack health, and
		// adding the same id twice would make addPermanentModifier throw. Math.round turns the
		// configured DRYADHP into a whole number before it is added to max health, e.g. 3.6
		// becomes 4.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((NymphCommonConfiguration.DRYADHP).get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((NymphCommonConfiguration.DRYADHP).get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Adds a flat 60 luck and, in the next step, takes 1 from attack damage, each under its
		// own UUID with the same skip-if-present guard.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(
				new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", (double) 60, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", (double) 60, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(
				new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (double) -1, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(
					new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (double) -1, AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height come from the config and use the same UUIDs as the dwarf procedure. So
		// if a modifier of either kind is already present, it stays with its old amount and the
		// new configured value is not applied.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (NymphCommonConfiguration.DRYADWIDTH).get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(NymphCommonConfiguration.DRYADWIDTH).get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (NymphCommonConfiguration.DRYADHEIGHT).get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(NymphCommonConfiguration.DRYADHEIGHT).get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Completes played_nymph by awarding each criterion that is still open. A missing
		// advancement (null) or one already done is left alone, and any entity that is not a
		// server player skips this step.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_nymph"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The same is then done for played_dryad, so a dryad earns both advancements.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_dryad"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything in this branch runs only once per entity, because HasChoosenRace is set true
		// at its end. A later call still redoes all the steps above.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			// The announcement goes out only on the server side, and only when getServer is not
			// null.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Dryad (Nymphs)"), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The world counter is read, raised by one and written back (e.g. 3 becomes 4),
				// then synced.
				double _setval = CreracesModVariables.MapVariables.get(world).Race9 + 1;
				CreracesModVariables.MapVariables.get(world).Race9 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive cooldown and both ability cooldowns are copied from
				// NymphCommonConfiguration into PCD, A1CD and A2CD.
				_vars.PCD = (double) ((NymphCommonConfiguration.DRYADPASSIVE).get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) ((NymphCommonConfiguration.DRYADA1).get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) ((NymphCommonConfiguration.DRYADA2).get());
				_vars.syncPlayerVariables(entity);
			}
			// CALL_DRYAD lasts 6000 ticks, which is five minutes at 20 ticks per second, at
			// amplifier 0. The two false flags make it non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD, 6000, 0, false, false));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get()).copy();
				_setstack.setCount(1);
				// giveItemToPlayer puts the single sapling into the inventory and drops it in the
				// world if it does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is set to true first, then HasChoosenRace, which closes this branch
				// for later calls.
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
