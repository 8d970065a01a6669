/*
 * Turns an entity into a fairy race variant. It writes 5.2 into both IsRace and IsRace2, adds
 * health, height, width and speed modifiers, runs MakeFairyProcedure, grants an advancement and
 * sets flight by wetness. Only while HasChoosenRace is still false does it also pull the player
 * out of the pocket dimension, announce the change server-wide, raise the map-wide Race5 tally,
 * seed the three cooldowns and run RespawnRaceProcedure. It sets HasChoosenRace last, so any later
 * call repeats only the first part.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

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

public class MakeNightFairyProcedure {
	/**
	 * x, y and z are only passed on to RespawnRaceProcedure. Past the null check the entity must
	 * be a LivingEntity, since the attribute steps cast it without checking.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each player-variable write is followed by its own syncPlayerVariables call, so the
			// value is pushed out before the next field changes.
			double _setval = (double) 5.2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = (double) 5.2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The health bonus is rounded to a whole number first: a configured 6.6 becomes Math.round
		// 7, widened back to 7.0. The modifier is added only when hasModifier reports it absent,
		// and as a permanent modifier.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) FairyCommonConfiguration.DARKFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) FairyCommonConfiguration.DARKFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width take the configured values unrounded, so fractional sizes pass through
		// as set.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(
				UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) FairyCommonConfiguration.DARKFAIRYHEIGHT.get(),
				AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) FairyCommonConfiguration.DARKFAIRYHEIGHT.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(
				UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) FairyCommonConfiguration.DARKFAIRYWIDTH.get(),
				AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) FairyCommonConfiguration.DARKFAIRYWIDTH.get(),
					AttributeModifier.Operation.ADD_VALUE));
		}
		// Unlike the other modifiers, the speed reduction is a fixed -0.05 added value and is not
		// read from configuration.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(
				UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05,
							AttributeModifier.Operation.ADD_VALUE));
		}
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _serverPlayer) {
			// If the advancement id isn't registered the lookup yields null and the grant is
			// skipped. Awarding every remaining criterion completes it in one pass, and an
			// advancement already done is left alone.
			AdvancementHolder _adv = ((ServerPlayer) _serverPlayer).server.getAdvancements().get(new ResourceLocation("creraces:played_night_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = ((ServerPlayer) _serverPlayer).getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						((ServerPlayer) entity).getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Flight is allowed only while the entity is not in water, rain or a bubble column.
			// onUpdateAbilities pushes the changed ability to the client.
			_player.getAbilities().mayfly = !(entity.isInWaterRainOrBubble());
			_player.onUpdateAbilities();
		}
		// Everything inside runs once per player, because HasChoosenRace is set true as the very
		// last step below.
		if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace))) {
			// The dimension is matched by comparing the ResourceKey's printed form with a fixed
			// string, so only that exact text enters this branch.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer gameModePlayer)
					gameModePlayer.setGameMode(GameType.SURVIVAL);
				// The player is set to survival, then moved to the overworld at the same
				// coordinates and rotation. The return leaves execute entirely, which skips every
				// later step in this block.
				if (entity instanceof ServerPlayer _player) {
					if (!_player.level().isClientSide()) {
						ResourceKey<Level> destinationType = Level.OVERWORLD;
						if (_player.level().dimension() == destinationType)
							return;
						ServerLevel nextLevel = _player.server.getLevel(destinationType);
						if (nextLevel != null) {
							// After teleportTo, the client is re-sent its abilities and each
							// active effect, so its view matches the server in the new level.
							_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
							_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
							_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
							for (MobEffectInstance effectinstance : _player.getActiveEffects())
								_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), effectinstance, false));
							_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
				}
			}
			if (!world.isClientSide()) {
				if (world.getServer() != null)
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Dark Fairy")), false);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The map-wide Race5 tally goes up by one for each first-time choice and is then
				// synced.
				mc.sayda.creraces.network.CreracesModVariables.MapVariables _vars = mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world);
				_vars.Race5 = ((mc.sayda.creraces.network.CreracesModVariables.MapVariables.get(world).Race5) + 1);
				_vars.syncData(world);
			}
			{
				// The PCD, A1CD and A2CD cooldowns are seeded from configuration before
				// RespawnRaceProcedure runs with the same position.
				double _setval = (double) FairyCommonConfiguration.DARKFAIRYPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) FairyCommonConfiguration.DARKFAIRYA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) FairyCommonConfiguration.DARKFAIRYA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
