/*
 * Turns a living entity into the Undead race. It stores race, ranking, resource-bar and faction
 * numbers plus two configured caps in the entity's player variables, then adds fixed-UUID
 * modifiers for max health and the mod's height and width attributes. It also completes the
 * played_undead advancement and closes any open container. A final block runs only while
 * HasChoosenRace is false: it broadcasts the change, resets Soul, bumps the world counter Race1,
 * loads cooldowns, stores a random dz and sets HasChoosenRace last. Unlike the Troll path, it adds
 * no speed, luck, attack or defense modifiers and does not refill health.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeUndeadProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each player-variable write is synced at once; besides the race fields shared with
			// the Troll path, this path also sets RaceRanking and ResourceBar.
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 4;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 3.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// dx and dy are copied from REMAINSCAP and UNDEADCAP on every call, not only the
			// first, so re-running execute picks up changed config values.
			double _setval = (UndeadCommonConfiguration.REMAINSCAP.get());
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = (UndeadCommonConfiguration.UNDEADCAP.get());
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The hasModifier guard on the same UUID keeps repeated calls to one modifier per
		// attribute, since addPermanentModifier rejects a duplicate id. Health is rounded as on
		// the Troll path, so 4.4 adds 4. The same UUIDs appear in the Troll method, so an entity
		// that already carries them keeps its earlier amounts.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(UndeadCommonConfiguration.UNDEADHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(UndeadCommonConfiguration.UNDEADHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						(UndeadCommonConfiguration.UNDEADHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(UndeadCommonConfiguration.UNDEADHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						(UndeadCommonConfiguration.UNDEADWIDTH.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(
					new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(UndeadCommonConfiguration.UNDEADWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// The advancement is awarded only to a ServerPlayer and only if it is loaded; granting all
		// remaining criteria completes it at once.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_undead"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
				}
			}
		}
		// The container is closed for any Player on every call, outside the first-choice gate.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// Everything in this block runs once per entity, because HasChoosenRace is set true as its
		// last step.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage((Component.literal((entity.getDisplayName().getString() + " is now a Undead"))), false);
			{
				// Soul is reset to 0 only on the first choice, so a repeat call keeps the
				// accumulated value.
				double _setval = 0;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).Soul = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// Read-modify-write of the shared world counter Race1 followed by syncData; 0
				// becomes 1 for the first Undead.
				double _setval = CreracesModVariables.MapVariables.get(world).Race1 + 1;
				CreracesModVariables.MapVariables.get(world).Race1 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// The cooldowns start from the configured UNDEADPASSIVE, UNDEADA1 and UNDEADA2
				// values.
				double _setval = (UndeadCommonConfiguration.UNDEADPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (UndeadCommonConfiguration.UNDEADA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (UndeadCommonConfiguration.UNDEADA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// Mth.nextInt includes both bounds, so dz gets one of 1999 whole numbers from -999
				// to 999, drawn from a new RandomSource on each call.
				double _setval = Mth.nextInt(RandomSource.create(), -999, 999);
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz = _setval;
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
