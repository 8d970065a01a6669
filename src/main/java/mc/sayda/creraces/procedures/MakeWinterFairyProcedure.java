/*
 * Turns the entity into the race whose IsRace and IsRace2 value is 5.6. It applies health, height,
 * width and speed modifiers with fixed UUIDs, runs the shared fairy setup, grants an advancement
 * and sets flight from how wet the entity is. Only while HasChoosenRace is false does it run the
 * one-time part: it moves the entity from the pocket dimension to the Overworld, announces the
 * choice, counts it in the Race5 world tally, sets the three cooldowns from config and respawns.
 * HasChoosenRace is set at the end of that branch, so later calls only repeat the earlier steps.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MakeWinterFairyProcedure {
	/**
	 * x, y and z are only passed on to RespawnRaceProcedure. world is used by the shared fairy
	 * setup, the broadcast and the Race5 tally.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each write reads the attachment, changes one field and syncs at once, so IsRace and
			// IsRace2 are sent in two separate syncs.
			PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = (double) 5.6;
			_vars.syncPlayerVariables(entity);
		}
		{
			PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = (double) 5.6;
			_vars.syncPlayerVariables(entity);
		}
		// A modifier is only added when hasModifier says it is missing, which keeps repeat calls
		// from stacking copies. The cast assumes a LivingEntity. The health amount is rounded
		// first, so a config value of 4.6 adds 5.0.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
				(Math.round((double) FairyCommonConfiguration.WINTERFAIRYHP.get())), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
					(Math.round((double) FairyCommonConfiguration.WINTERFAIRYHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width take the config values unrounded and add them to the base value.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				(double) FairyCommonConfiguration.WINTERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					(double) FairyCommonConfiguration.WINTERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
				(double) FairyCommonConfiguration.WINTERFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					(double) FairyCommonConfiguration.WINTERFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// The speed change is a fixed -0.05 added to the base, not a config value.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE));
		}
		// The shared fairy setup runs after this race's own modifiers are in place.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// Only server-side players are handled. The advancement is completed by awarding each
			// remaining criterion, and nothing happens if it isn't registered or is already done.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_winter_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Flight is allowed only while the entity is out of water, rain and bubble columns,
			// and onUpdateAbilities sends the new abilities.
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
		// This is the one-time part of choosing the race, guarded by HasChoosenRace.
		if (!((PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The check compares the dimension key's string form, so it matches only that exact
			// text.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				// A player leaving the pocket dimension is put into survival mode before the move.
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _ent) {
					if (!_ent.level().isClientSide()) {
						ResourceKey<Level> destinationType = Level.OVERWORLD;
						if (_ent.level().dimension() == destinationType)
							return;
						// The player keeps x, y, z and rotation in the Overworld. The WIN_GAME
						// event with value 0 is sent before the move, and abilities and each
						// active effect are resent after it so the client is up to date.
						ServerLevel nextLevel = ((ServerPlayer) _ent).server.getLevel(destinationType);
						if (nextLevel != null) {
							_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
							_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), (((ServerPlayer) _ent).getYRot()), (((ServerPlayer) _ent).getXRot()));
							_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
							for (MobEffectInstance _mobEffectInstance : _ent.getActiveEffects())
								_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _mobEffectInstance, false));
							_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
				}
			}
			// The message goes to every player on the server's list and is skipped on the client
			// side.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Winter Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The world-wide Race5 count goes up by one for each choice and is then synced, so 3
			// becomes 4.
			MapVariables.get(world).Race5 = MapVariables.get(world).Race5 + 1;
			MapVariables.get(world).syncData(world);
			{
				PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD, A1CD and A2CD are filled from config before RespawnRaceProcedure runs.
				_vars.PCD = (double) FairyCommonConfiguration.WINTERFAIRYPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) FairyCommonConfiguration.WINTERFAIRYA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) FairyCommonConfiguration.WINTERFAIRYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				PlayerVariables _vars = (PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Set last, so the block above runs once for each race choice.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
