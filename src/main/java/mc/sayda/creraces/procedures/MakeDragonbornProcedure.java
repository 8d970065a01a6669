/*
 * Makes an entity a Dragonborn. It sets the race ids, faction and resource bar in the synced
 * player variables, adds the configured health, height and width modifiers and grants the
 * Dragonborn advancement. Only on the first choice does it announce the race, close any open menu,
 * raise the world-wide Race3 count and load the configured passive and ability cooldowns, then set
 * RaceUpdate and finally HasChoosenRace. Each variable write fetches the attachment again and
 * syncs it at once.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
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

public class MakeDragonbornProcedure {
	/**
	 * A null entity returns before anything changes. Any other entity must be a LivingEntity, or
	 * the attribute casts below throw.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			// IsRace and IsRace2 both get the same value, 3.1.
			_vars.IsRace = 3.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace2 = 3.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			// Faction and ResourceBar are set on every call, not only on the first choice.
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.ResourceBar = 2;
			_vars.syncPlayerVariables(entity);
		}
		// The modifier ids match those in the Light Fairy setup, so a race stat is held under one
		// fixed id per attribute. The add is skipped when the attribute already reports that
		// modifier. The health amount is rounded, so a configured 2.5 becomes 3.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(DragonbornCommonConfiguration.DRAGONBORNHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(DragonbornCommonConfiguration.DRAGONBORNHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (DragonbornCommonConfiguration.DRAGONBORNHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (DragonbornCommonConfiguration.DRAGONBORNHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (DragonbornCommonConfiguration.DRAGONBORNWIDTH.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (DragonbornCommonConfiguration.DRAGONBORNWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (entity instanceof ServerPlayer _player) {
			// A missing advancement gives null and is skipped. An unfinished one gets every
			// remaining criterion at once.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_dragonborn"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Guards the one-time block, which stays open until HasChoosenRace is written at its end.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The broadcast needs a server, so on the client side no message is sent, but the
			// lines after it still run.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Dragonborn")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race3 is a world-wide count: a stored 0 becomes 1 for the first Dragonborn, and
				// syncData shares the new value.
				double _setval = CreracesModVariables.MapVariables.get(world).Race3 + 1;
				CreracesModVariables.MapVariables.get(world).Race3 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.PCD = (DragonbornCommonConfiguration.DRAGONBORNPASSIVE.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A1CD = (DragonbornCommonConfiguration.DRAGONBORNA1.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A2CD = (DragonbornCommonConfiguration.DRAGONBORNA2.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				// RaceUpdate is set just before HasChoosenRace, which is the last write of the
				// block.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
