/*
 * Turns an entity into the Elf race on its per-entity player variables and its attributes. It sets
 * the race values, faction and resource bar. It adds three permanent attribute modifiers sized
 * from ElfCommonConfiguration. It grants two advancements to a server player. Only while
 * HasChoosenRace is false does it run the first-choice steps: a server-wide message, closing the
 * open container, bumping the world's Race12 counter, loading cooldowns from config and finally
 * setting HasChoosenRace. Because that flag is written last, a later call re-applies the values
 * and modifiers but skips the first-choice steps.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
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

public class MakeElfProcedure {
	/**
	 * world is only read inside the first-choice branch, for the broadcast and the Race12 map
	 * variable.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block writes one field and then syncs the whole variable set, so there is one
			// sync per field written; IsRace and IsRace2 receive the same value.
			double _setval = 12.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 12.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The same fixed UUID is used for the check and the add, so repeated calls leave at most
		// one race_health modifier from here. ELFHP is rounded to a whole number before it is
		// added to max health, e.g. 4.6 becomes 5 and 4.4 becomes 4.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) ElfCommonConfiguration.ELFHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) ElfCommonConfiguration.ELFHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height take their configured values as they are, without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) ElfCommonConfiguration.ELFWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) ElfCommonConfiguration.ELFWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) ElfCommonConfiguration.ELFHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) ElfCommonConfiguration.ELFHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Awards every remaining criterion, which completes the advancement. Nothing happens if
		// the id is not loaded on the server or the advancement is already done, and entities that
		// are not server players get nothing.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_elf"));
			if (_adv != null) {
				AdvancementProgress _ap = ((ServerPlayer) _player).getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// A second advancement, granted the same way and independently of the first.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_elves"));
			if (_adv != null) {
				AdvancementProgress _ap = ((ServerPlayer) _player).getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The first-choice steps run only while HasChoosenRace is false, which is reset to true at
		// the end of this block.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The message is sent only from the server side, to every player, and is not shown in
			// the action bar.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Elf")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// A world-wide tally that goes up by one on each first choice of Elf and is then
				// synced.
				double _setval = CreracesModVariables.MapVariables.get(world).Race12 + 1;
				CreracesModVariables.MapVariables.get(world).Race12 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Passive and both ability cooldowns are loaded from config only on the first
				// choice, so later calls leave running cooldowns untouched.
				double _setval = (double) ElfCommonConfiguration.ELFPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) ElfCommonConfiguration.ELFA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) ElfCommonConfiguration.ELFA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// RaceUpdate is only set to true here.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// HasChoosenRace is written after every other first-choice step, so all of them
				// have run before the guard closes.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
