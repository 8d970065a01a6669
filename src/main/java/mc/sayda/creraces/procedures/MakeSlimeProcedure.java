/*
 * Turns a living entity into a Slime. It writes race and faction numbers to the player-variables
 * attachment, replaces the shared race health modifier with one built from the stored Size value,
 * and completes the Slime advancement for server players. Because the old health modifier is
 * removed first, the bonus is rebuilt on every call as Size times 10. While HasChoosenRace is
 * false, a one-time block resets Size to 1, announces the change, closes the open menu, increments
 * the Race19 world counter, loads PCD, A1CD and A2CD from SlimeCommonConfiguration, and sets
 * RaceUpdate and then HasChoosenRace.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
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

public class MakeSlimeProcedure {
	/**
	 * Precondition: entity must be a LivingEntity with a MAX_HEALTH attribute, because the cast
	 * and the attribute lookup are not checked.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 19.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 19.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).Size;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Size = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removePermanentModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"));
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
				"race_health", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Size * 10), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
					"race_health", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Size * 10), AttributeModifier.Operation.ADD_VALUE));
		}
		// Server players only: every remaining criterion of creraces:played_slime is awarded, and
		// nothing happens if that advancement is not loaded.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_slime"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs only while HasChoosenRace is false. Size is reset to 1 inside it, after
		// the health modifier above was already built from the previous Size.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			{
				double _setval = 1.0;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).Size = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(((entity.getDisplayName().getString() + " is now a Slime"))), (false));
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race19 in the world-level MapVariables goes up by one per first choice of Slime
				// and is then synced to the world.
				double _setval = (CreracesModVariables.MapVariables.get(world).Race19 + 1.0);
				CreracesModVariables.MapVariables.get(world).Race19 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (SlimeCommonConfiguration.SLIMEPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (SlimeCommonConfiguration.SLIMEA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (SlimeCommonConfiguration.SLIMEA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// HasChoosenRace is written last, so a later call runs only the race, faction,
				// health and advancement steps above.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
