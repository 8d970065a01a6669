/*
 * Turns an entity into race 17 by writing its race, second race, faction and resource-bar fields
 * into the per-entity player variables. It then rebuilds luck and max-health modifiers from
 * PassiveStacks and the Kitsune config, and applies width and height modifiers. For server players
 * it completes the played_kitsune advancement. A one-time block guarded by HasChoosenRace handles
 * the first choice: a broadcast, a world counter, cooldowns, an item, and flags. That block sets
 * HasChoosenRace last, so repeat calls only reapply the race fields, attributes and advancement.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModItems;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeKitsuneProcedure {
	/**
	 * Returns at once on a null entity. Every attribute step below casts to LivingEntity without a
	 * check, so callers must pass a living entity. The getData calls also rely on the
	 * PLAYER_VARIABLES attachment existing on it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field is written in its own block that fetches the attachment again and calls
			// syncPlayerVariables right after the write. A new field set here should follow the
			// same fetch, write and sync pattern.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// 17 is the race number this procedure assigns; it matches the Race17 world counter
			// incremented in the one-time block further down. IsRace2 receives the same value.
			_vars.IsRace = 17;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 17;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removePermanentModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"));
		((LivingEntity) entity).getAttribute(Attributes.LUCK).removePermanentModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"));
		// The two permanent modifiers are removed by UUID just before this, so luck and health are
		// rebuilt from the current stack count on every call. Luck adds 10 per passive stack, for
		// example 3 stacks gives +30 luck and 0 stacks gives +0.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks, AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks, AttributeModifier.Operation.ADD_VALUE));
		// Max health is the configured Kitsune HP rounded to a whole number, plus 2 per passive
		// stack for stacks 1 through 9. For example, a config value of 6.4 with 4 stacks gives
		// round(6.4) + 8 = 14 extra health. Both the hasModifier guard and the added modifier must
		// use the same amount in every branch.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 1) {
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 2, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 2, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 2) {
			// Two stacks: base plus 4.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 4, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 4, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 3) {
			// Three stacks: base plus 6.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 6, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 6, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 4) {
			// Four stacks: base plus 8.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 8, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 8, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 5) {
			// Five stacks: base plus 10.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 10, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 10, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 6) {
			// Six stacks: base plus 12.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 12, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 12, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 7) {
			// Seven stacks: base plus 14.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 14, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 14, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 8) {
			// Eight stacks: base plus 16.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 16, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 16, AttributeModifier.Operation.ADD_VALUE));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 9) {
			// Nine stacks: base plus 18, the largest bonus this chain grants.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 18, AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 18, AttributeModifier.Operation.ADD_VALUE));
		} else {
			// Reached for 0, negative or 10-plus stacks, which all get the rounded base alone. At
			// 10 stacks this is less health than at 9, because the chain has no case above 9.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()), AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height take the configured values as flat additions, with no per-stack
		// scaling. Unlike luck and health, no removal by UUID runs before these adds.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) KitsuneCommonConfiguration.KITSUNEWIDTH.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) KitsuneCommonConfiguration.KITSUNEWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		// Same pattern as width, using the height attribute, its own UUID and the KITSUNEHEIGHT
		// config value.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) KitsuneCommonConfiguration.KITSUNEHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) KitsuneCommonConfiguration.KITSUNEHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		// The raise from 0 to 1 stack happens after luck and health were computed. So a first call
		// with 0 stacks applies +0 luck and base health only, and the one-stack bonuses appear
		// only when this procedure or another one rebuilds the modifiers later.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveStacks = 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Runs only for server-side players, since advancement progress lives on the server. It
		// does nothing if the advancement id is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_kitsune"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					// Awards every criterion still remaining, so the advancement completes no
					// matter how many criteria it defines.
					for (String _criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criteria);
				}
			}
		}
		// One-time setup for an entity that has not yet chosen a race. HasChoosenRace is set at
		// the end of this block, so each entity passes through it once and the world counter is
		// not incremented twice.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The broadcast needs a server, so it is skipped on the client side or when no server
			// is reachable.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Kitsune")), false);
			// Closes whatever container or menu the player has open at the moment the race is
			// chosen.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Race17 is a world-wide tally of entities that took this race. It is incremented and
			// then synced through syncData, which is a separate call from the per-player sync.
			CreracesModVariables.MapVariables.get(world).Race17 = CreracesModVariables.MapVariables.get(world).Race17 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive and both ability cooldowns start at their configured Kitsune values.
				// That means the abilities begin on cooldown instead of being ready.
				_vars.PCD = (double) KitsuneCommonConfiguration.KITSUNEPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) KitsuneCommonConfiguration.KITSUNEA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) KitsuneCommonConfiguration.KITSUNEA2.get();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player) {
				// Gives exactly one MIRROR item. giveItemToPlayer places the item in the
				// inventory, or drops it near the player when the inventory has no room.
				ItemStack _setstack = new ItemStack(CreracesModItems.MIRROR.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is raised once here, at the first race choice.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Setting this flag closes the one-time block, so later calls skip the broadcast,
				// counter, cooldowns and item.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
