/*
 * Turns an entity into the Oread race. On every call it writes race, faction, rank and
 * resource-bar values into the entity's synced player data, adds permanent attribute modifiers for
 * health, luck, width and height, and grants two advancements. A second stage runs once per entity
 * and is guarded by the HasChoosenRace flag, which is set at its very end. That stage announces
 * the change to the whole server, raises the world's Race9 counter, loads the ability cooldowns
 * from the Nymph configuration, applies an effect and gives a Volcanic Idol item.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeOreadProcedure {
	/**
	 * Takes the world, used for the map-wide counter and server access, and the entity to convert;
	 * a null entity returns before anything is changed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double number = 0;
		{
			// Each block fetches the attachment, sets one field and calls syncPlayerVariables, so
			// every field change is synced on its own rather than once at the end.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 9.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 9.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		// The guard skips the add when a modifier with this UUID is already on the attribute, so
		// repeated calls do not stack it. A modifier left under the same UUID by another race
		// keeps its old amount. Math.round makes the configured health a whole number, so a
		// setting of 4.6 adds 5.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((NymphCommonConfiguration.OREADHP.get())), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health", Math.round((NymphCommonConfiguration.OREADHP.get())),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Luck uses a fixed +60 rather than a configured value, under its own UUID.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(
				new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60,
					AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height take their amounts straight from the configuration without rounding,
		// behind the same UUID guard.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (NymphCommonConfiguration.OREADWIDTH.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
					"race_width", (NymphCommonConfiguration.OREADWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (NymphCommonConfiguration.OREADHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
					"race_height", (NymphCommonConfiguration.OREADHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// The advancement is looked up by id, and an id the server does not know gives null, so
		// nothing is awarded. Otherwise each criterion still outstanding is awarded, which
		// completes the advancement.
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
		// Both award blocks run on every call, but the isDone check makes an already finished
		// advancement a no-op.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_oread"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything inside runs once per entity, because HasChoosenRace stays false until the
		// last block sets it; a repeat call stops after the advancements.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The broadcast needs a server, so it is skipped on the client side. The false
			// argument sends it as a chat line rather than an action-bar overlay.
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(((entity.getDisplayName().getString() + " " + ("is now a " + "Oread" + " (" + "Nymphs" + ")")))), false);
			}
			// Closes whatever menu the player currently has open.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceString = "Active";
				_vars.syncPlayerVariables(entity);
			}
			// Race9 is a world-wide tally in the map variables. It is read, raised by one and
			// synced, so 3 becomes 4.
			CreracesModVariables.MapVariables.get(world).Race9 = CreracesModVariables.MapVariables.get(world).Race9 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The three cooldown fields PCD, A1CD and A2CD start at the configured Oread
				// values.
				_vars.PCD = (NymphCommonConfiguration.OREADPASSIVE.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (NymphCommonConfiguration.OREADA1.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (NymphCommonConfiguration.OREADA2.get());
				_vars.syncPlayerVariables(entity);
			}
			// The effect is added on the server only. It lasts 6000 ticks, which is 300 seconds at
			// 20 ticks per second. Amplifier 0 is level one, and the two false flags make it
			// non-ambient with hidden particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_OREAD, 6000, 0, false, false));
			if (entity instanceof Player _player) {
				// A single item of the block's item form is given. giveItemToPlayer puts it in the
				// inventory, or drops it at the player when there is no room.
				ItemStack _setstack = new ItemStack((ItemLike) CreracesModBlocks.VOLCANIC_IDOL.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The flag is set last, so if any earlier step throws, it stays false and the
				// once-only stage runs again on the next call.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
