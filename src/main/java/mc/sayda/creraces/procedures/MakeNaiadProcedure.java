/*
 * Turns a player into a Naiad in the same way the Mermaid procedure works: race codes, faction,
 * ranking and resource bar go into the per-player variables, and fixed-UUID attribute bonuses are
 * added to health, luck, swim speed, width and height. Both the nymph and the naiad advancements
 * are completed. The one-time part runs only while HasChoosenRace is false: an announcement,
 * closing the menu, a world-wide counter, cooldowns from the nymph config, a timed effect and a
 * statue item. It ends by setting HasChoosenRace so that a repeat call only reapplies the
 * variables and attributes.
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
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeNaiadProcedure {
	/**
	 * Unlike the Mermaid procedure, this one takes no position, because nothing here needs one.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both get 9.2, which distinguishes Naiad from other codes that
			// share the whole number 9.
			double _setval = 9.2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 9.2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// RaceRanking and ResourceBar are set to 1 on every call, not only on the first
			// choice.
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The health bonus is the config value rounded by Math.round, so 7.5 gives 8. It uses the
		// same UUID as the Mermaid health bonus.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(NymphCommonConfiguration.NAIADHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(NymphCommonConfiguration.NAIADHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// The luck bonus is a flat 60 here, compared with 10 for Mermaid.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADD_VALUE));
		}
		// The swim-speed bonus adds 1 to the NeoForge swim speed attribute, under its own UUID.
		if (!((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim", 1, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim", 1, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", NymphCommonConfiguration.NAIADWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", NymphCommonConfiguration.NAIADWIDTH.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Width is added before height here, the reverse of the Mermaid order. Each guard checks
		// only its own attribute, so the order does not change the result.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", NymphCommonConfiguration.NAIADHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
					"race_height", NymphCommonConfiguration.NAIADHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		{
			// The general nymph advancement is completed first, then the Naiad one. Each is
			// skipped if it is not loaded or is already done, and only server-side players are
			// handled.
			Entity _ent = entity;
			if (_ent instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(new ResourceLocation("creraces:played_nymph"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof ServerPlayer _serverPlayer) {
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(new ResourceLocation("creraces:played_naiad"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// This is first-time setup only. Here the menu is closed before the counter and cooldowns
		// are set, whereas the Mermaid procedure closes it last.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + (" is now a Naiad (Nymphs)"))), false);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.closeContainer();
			}
			// Race9 is the world-wide counter for this race family, raised by one and then synced
			// to clients.
			CreracesModVariables.MapVariables.get(world).Race9 = CreracesModVariables.MapVariables.get(world).Race9 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// The cooldowns come from the Naiad entries in the nymph config.
				double _setval = (double) NymphCommonConfiguration.NAIADPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) NymphCommonConfiguration.NAIADA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) NymphCommonConfiguration.NAIADA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// The CALL_NAIAD effect lasts 6000 ticks, which is 5 minutes at 20 ticks per second,
			// at amplifier 0 with the ambient and particle flags off. It is applied on the server
			// only.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_NAIAD, 6000, 0, false, false));
			if (entity instanceof Player _player) {
				// A single oceanic statue is built as a one-item stack. giveItemToPlayer places it
				// in the inventory, or drops it near the player if there is no room.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.OCEANIC_STATUE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// HasChoosenRace is the last write in the block, so a later call skips the
				// counter, the effect and the statue gift.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
