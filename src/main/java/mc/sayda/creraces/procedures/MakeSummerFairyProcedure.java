/*
 * Turns an entity into a Summer Fairy. It writes the race codes into the entity's synced player
 * data and adds fixed-UUID modifiers for max health, height, width and speed. It then hands shared
 * fairy setup to MakeFairyProcedure, completes an advancement and sets flight. A second block runs
 * only while HasChoosenRace is false, so it fires once per entity. That block can move a player
 * out of the pocket dimension, announces the race, raises the world-wide Race5 tally, seeds three
 * cooldown values and runs RespawnRaceProcedure before setting the flag.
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

public class MakeSummerFairyProcedure {
	/**
	 * Callers must pass a LivingEntity, because each attribute step casts without checking and
	 * would throw ClassCastException otherwise; x, y and z are only forwarded to
	 * RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field write fetches the attachment and syncs it on its own, so every assignment
			// is pushed before the next step runs; IsRace and IsRace2 receive the same code.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 5.4;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 5.4;
			_vars.syncPlayerVariables(entity);
		}
		// The guard and the add use the same fixed UUID, so a repeat call does not stack a second
		// health bonus. Math.round makes the config value whole, so 7.6 adds 8 and 7.4 adds 7 to
		// max health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) FairyCommonConfiguration.SUMMERFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) FairyCommonConfiguration.SUMMERFAIRYHP.get()), AttributeModifier.Operation.ADD_VALUE));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) FairyCommonConfiguration.SUMMERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) FairyCommonConfiguration.SUMMERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) FairyCommonConfiguration.SUMMERFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) FairyCommonConfiguration.SUMMERFAIRYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		// Speed is not configurable here: a flat -0.05 is added to movement speed.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE)))
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE));
		// Shared fairy setup runs on every call, not only on the first race choice.
		MakeFairyProcedure.execute(world, entity);
		// Awards every criterion still open so the advancement completes at once; it is skipped if
		// the advancement id is not loaded or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_summer_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Flight is allowed only if the entity is not in water, rain or a bubble column at
			// this moment; onUpdateAbilities then sends the change to the client.
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
		// Everything in this block is first-choice setup; once HasChoosenRace is set at its end,
		// later calls skip it.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The dimension is matched by the text form of its ResourceKey, so the string must
			// equal that toString output exactly.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _ent) {
					if (!_ent.level().isClientSide()) {
						ResourceKey<Level> destinationType = Level.OVERWORLD;
						if (_ent.level().dimension() == destinationType) {
							return;
						}
						ServerLevel nextLevel = _ent.server.getLevel(destinationType);
						if (nextLevel != null) {
							// The player keeps position and rotation but moves to the overworld;
							// afterwards the abilities and every active effect are sent to the
							// client again.
							_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
							_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
							_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
							for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
								_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance, false));
							_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
						}
					}
				}
			}
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Summer Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race5 is a world-wide counter kept in map variables; it rises by one per first
				// choice, so 3 becomes 4, and is then synced.
				double _setval = CreracesModVariables.MapVariables.get(world).Race5 + 1;
				CreracesModVariables.MapVariables.get(world).Race5 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD, A1CD and A2CD are seeded from the SUMMERFAIRYPASSIVE, SUMMERFAIRYA1 and
				// SUMMERFAIRYA2 config values.
				_vars.PCD = (double) FairyCommonConfiguration.SUMMERFAIRYPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) FairyCommonConfiguration.SUMMERFAIRYA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) FairyCommonConfiguration.SUMMERFAIRYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// Runs while HasChoosenRace is still false; the flag is set only after it returns.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
