/*
 * Makes an entity a Light Fairy. It sets the race ids, adds health, height and width modifiers
 * from the fairy configuration plus a fixed speed penalty, then calls the shared fairy step. After
 * that it grants the race advancement and sets flight by wetness. On the first choice only, a
 * player in the pocket dimension is switched to survival and sent to the overworld, the race is
 * announced, the world-wide Race5 count goes up, and the cooldowns are loaded before the respawn
 * step. HasChoosenRace is written last, which keeps that block from running twice.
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

public class MakeDayFairyProcedure {
	/**
	 * x, y and z are used only to pass on to RespawnRaceProcedure. The entity must be a
	 * LivingEntity, or the casts below throw.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace = 5.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace2 = 5.1;
			_vars.syncPlayerVariables(entity);
		}
		// Each modifier is added permanently, and only when the attribute does not already report
		// a modifier built with the same id, so repeated calls do not stack it. The health amount
		// is rounded first, so a configured 3.6 becomes 4.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(FairyCommonConfiguration.LIGHTFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(FairyCommonConfiguration.LIGHTFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (FairyCommonConfiguration.LIGHTFAIRYWIDTH.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (FairyCommonConfiguration.LIGHTFAIRYWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Speed is lowered by a flat 0.05 rather than by a configured amount.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE));
		}
		// The shared fairy step runs after the light-fairy attributes are in place and before the
		// advancement and flight updates.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// An unknown advancement id gives null and is skipped. Otherwise every criterion still
			// open is awarded, which completes the advancement.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_day_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Flight is allowed only while dry: in water, rain or a bubble column, mayfly becomes
		// false. onUpdateAbilities then sends the change to the client.
		if (entity instanceof Player _player)
			_player.getAbilities().mayfly = (entity.isInWaterRainOrBubble()) ? false : true;
		if (entity instanceof Player _player)
			_player.onUpdateAbilities();
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The dimension is matched by the text form of its key, so this branch runs only when
			// the entity stands in the pocket dimension.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// A return here would end execute before the broadcast, the counter and the
					// cooldown setup below.
					if (_player.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _player.server.getLevel(destinationType);
					if (nextLevel != null) {
						// The player is teleported to the same coordinates and rotation in the
						// overworld. Its abilities and each active effect are then sent again, so
						// the client's copy matches the server after the dimension change.
						_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
						_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
						for (MobEffectInstance _effectinstance : _player.getActiveEffects())
							_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
						_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Light Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race5 is a world-wide count held in MapVariables: a stored 4 becomes 5, and
				// syncData pushes the new value out.
				double _setval = CreracesModVariables.MapVariables.get(world).Race5 + 1;
				CreracesModVariables.MapVariables.get(world).Race5 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.PCD = (FairyCommonConfiguration.LIGHTFAIRYPASSIVE.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A1CD = (FairyCommonConfiguration.LIGHTFAIRYA1.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A2CD = (FairyCommonConfiguration.LIGHTFAIRYA2.get());
				_vars.syncPlayerVariables(entity);
			}
			// RespawnRaceProcedure runs after the passive and ability cooldowns are set and before
			// HasChoosenRace is written.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
