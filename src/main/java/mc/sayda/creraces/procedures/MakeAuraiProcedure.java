/*
 * Turns an entity into the Aurai race, subrace 9.4. It sets the race, faction, ranking and
 * resource-bar variables, adds permanent health, luck, width and height modifiers, grants flight
 * and two advancements. The one-time rewards are guarded by HasChoosenRace: the broadcast, closing
 * the open screen, raising the world Race9 count, config cooldowns, an effect and a sculpture
 * item. A second call reapplies the stats without repeating the rewards or the count. The entity
 * must be a LivingEntity, because it is cast without a check.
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

public class MakeAuraiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double a2cd = 0;

		{
			// Each field is set and synced in its own block, so every assignment makes its own
			// sync call.
			CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			tmpvar.IsRace = 9.4;
			tmpvar.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			tmpvar.IsRace2 = 9.4;
			tmpvar.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			tmpvar.Faction = 1.0;
			tmpvar.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			tmpvar.RaceRanking = 1.0;
			tmpvar.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			tmpvar.ResourceBar = 1.0;
			tmpvar.syncPlayerVariables(entity);
		}
		// A fresh modifier is built only to test for presence; the fixed UUID identifies it, so a
		// repeat call adds no second copy. The configured Aurai health is rounded, e.g. 4.6
		// becomes 5. Once the modifier exists, a later config change does not update its amount.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((Double) NymphCommonConfiguration.AURAIHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH))
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((Double) NymphCommonConfiguration.AURAIHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// The luck bonus is a flat 60 and is not read from config.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", (double) 60, AttributeModifier.Operation.ADD_VALUE))) {
			(((LivingEntity) entity).getAttribute(Attributes.LUCK))
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", (double) 60, AttributeModifier.Operation.ADD_VALUE));
		}
		// The width and height offsets come from the nymph config and are added as flat values to
		// the mod's own size attributes, with the same UUID guard against duplicates.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
				(Double) NymphCommonConfiguration.AURAIWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())).addPermanentModifier(
					new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (Double) NymphCommonConfiguration.AURAIWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				(Double) NymphCommonConfiguration.AURAIHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())).addPermanentModifier(
					new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (Double) NymphCommonConfiguration.AURAIHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (entity instanceof Player _player) {
			// onUpdateAbilities pushes the changed mayfly flag out, so the player can actually
			// fly.
			_player.getAbilities().mayfly = true;
			_player.onUpdateAbilities();
		}
		if (entity instanceof ServerPlayer _player) {
			// An advancement that is not loaded returns null and is skipped. Otherwise every
			// remaining criterion is awarded, so the advancement completes at once.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_nymph"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_aurai"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// HasChoosenRace is only set at the end of this block, so every reward below runs once
		// before the flag blocks repeats.
		if (!entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a " + "Aurai (Nymphs)")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
			    // The world-wide Race9 counter is read, raised by one and then synced for each
			    // first-time choice.
			    var value = CreracesModVariables.MapVariables.get(world);
				java.lang.Double _dbl = value.Race9;
				CreracesModVariables.MapVariables.get(world).Race9 = _dbl + 1;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD, A1CD and A2CD start at the configured Aurai values, e.g. a config value of
				// 600 sets A1CD to 600.
				tmpvar.PCD = (Double) NymphCommonConfiguration.AURAIPASSIVE.get();
				tmpvar.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				tmpvar.A1CD = (Double) NymphCommonConfiguration.AURAIA1.get();
				tmpvar.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				tmpvar.A2CD = (Double) NymphCommonConfiguration.AURAIA2.get();
				tmpvar.syncPlayerVariables(entity);
			}
			// CALL_AURAI lasts 6000 ticks, five minutes at 20 ticks per second, and is created as
			// non-ambient and not visible.
			if (entity instanceof LivingEntity _livingEntity68 && !_livingEntity68.level().isClientSide())
				_livingEntity68.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_AURAI, (int) 6000, (int) 0, (boolean) false, (boolean) false));
			if (entity instanceof Player _owner) {
				// giveItemToPlayer drops the sculpture in the world if the inventory has no room.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.ANGELIC_SCULPTURE.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_owner, _setstack);
			}
			{
				CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				tmpvar.RaceUpdate = true;
				tmpvar.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables tmpvar = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Set last, so the guard closes only after every one-time step above has run.
				tmpvar.HasChoosenRace = true;
				tmpvar.syncPlayerVariables(entity);
			}
		}
	}
}
