/*
 * Turns an entity into a Tigermen of the Beastmen group. It writes race codes and faction 3 into
 * the synced player data and adds fixed-UUID modifiers for max health, width and height from the
 * Beastmen config. It then completes two advancements, a beastmen one and a tigermen one. Unlike
 * the Summer Fairy procedure, it sets no speed modifier and no flight. First-choice setup runs
 * only while HasChoosenRace is false: it announces the race, raises the Race10 tally, seeds
 * cooldowns and sets RaceUpdate, then sets the flag.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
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

public class MakeTigermenProcedure {
	/**
	 * Needs a LivingEntity, because the attribute steps cast unchecked; a null entity returns
	 * before any data is written.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 10.2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 10.2;
			_vars.syncPlayerVariables(entity);
		}
		{
			// Faction is written on every call, not only on the first choice.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 3;
			_vars.syncPlayerVariables(entity);
		}
		// These are the same fixed UUIDs the Summer Fairy procedure uses, so if a modifier under
		// that UUID is still present from any race, nothing is added. Health is rounded, so a
		// config of 5.5 adds 6.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) BeastmenCommonConfiguration.TIGERMENHP.get()), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) BeastmenCommonConfiguration.TIGERMENHP.get()), AttributeModifier.Operation.ADD_VALUE));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) BeastmenCommonConfiguration.TIGERMENWIDTH.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) BeastmenCommonConfiguration.TIGERMENWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) BeastmenCommonConfiguration.TIGERMENHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) BeastmenCommonConfiguration.TIGERMENHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		// Each advancement is completed by awarding every remaining criterion; each is skipped if
		// its id is not loaded or it is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_beastmen"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_tigermen"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Runs once per entity: HasChoosenRace is set last, so later calls skip the announcement,
		// tally and cooldown seeding.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// Broadcast only from the server side, to every player on the server.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Tigermen (Beastmen)")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race10 counts first choices of this race across the world, one per entity, so 0
				// becomes 1.
				double _setval = CreracesModVariables.MapVariables.get(world).Race10 + 1;
				CreracesModVariables.MapVariables.get(world).Race10 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD, A1CD and A2CD are seeded from the TIGERMENPASSIVE, TIGERMENA1 and
				// TIGERMENA2 config values.
				_vars.PCD = (double) BeastmenCommonConfiguration.TIGERMENPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) BeastmenCommonConfiguration.TIGERMENA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) BeastmenCommonConfiguration.TIGERMENA2.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is set true only on the first choice, just before the flag.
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
