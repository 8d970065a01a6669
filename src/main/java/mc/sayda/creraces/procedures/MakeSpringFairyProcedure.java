/*
 * Turns a living entity into a Spring Fairy. It writes race numbers to the player-variables
 * attachment, adds health, height, width and movement-speed modifiers, then calls
 * MakeFairyProcedure before completing the Spring Fairy advancement and setting flight for
 * players. Flight is allowed only while the entity is not in water, rain or a bubble column. A
 * one-time block, gated on HasChoosenRace, moves a player out of the pocket dimension to the
 * Overworld in survival mode, announces the change, closes the open menu, increments the Race5
 * world counter, loads PCD, A1CD and A2CD from FairyCommonConfiguration, and calls
 * RespawnRaceProcedure before setting HasChoosenRace. The x, y and z arguments are only passed on
 * to RespawnRaceProcedure.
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

public class MakeSpringFairyProcedure {
	/**
	 * Precondition: entity must be a LivingEntity with MAX_HEALTH, MOVEMENT_SPEED and the mod's
	 * HEIGHT and WIDTH attributes, because the casts and attribute lookups are not checked.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Unlike the Ratkin and Slime procedures, no Faction or RaceRanking is written here.
			double _setval = 5.3;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 5.3;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Each guard adds its modifier only when the attribute does not already report it, so
		// repeat calls do not stack. Math.round turns a configured 3.5 into 4 before it is added
		// to max health.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
				"race_health", Math.round((FairyCommonConfiguration.SPRINGFAIRYHP.get())), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((FairyCommonConfiguration.SPRINGFAIRYHP.get())), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", (FairyCommonConfiguration.SPRINGFAIRYHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(FairyCommonConfiguration.SPRINGFAIRYHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", (FairyCommonConfiguration.SPRINGFAIRYWIDTH.get()), AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(FairyCommonConfiguration.SPRINGFAIRYWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Movement speed drops by a flat 0.05. On a player's base of 0.1, that leaves 0.05 before
		// any multiplier modifiers apply.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"),
				"race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(
					new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADD_VALUE));
		}
		// MakeFairyProcedure runs after these modifiers and before the advancement, flight and
		// first-choice steps.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_spring_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// mayfly is recomputed from the entity's current water or rain state on every call. On a
		// server player, onUpdateAbilities sends the new abilities to its client.
		if (entity instanceof Player _player) {
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			// The dimension key is matched through its string form, so this branch fires only when
			// that text equals the pocket-dimension key exactly.
			if (("" + (entity.level().dimension()) + "").equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _player) {
					// The game mode is set to survival before the teleport, so the player arrives
					// in survival.
					_player.setGameMode(GameType.SURVIVAL);
				}
				if (entity instanceof ServerPlayer _player) {
					{
						if (!_player.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_player.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _player.server.getLevel(destinationType);
							if (nextLevel != null) {
								// The sequence sends the win-game event with value 0, teleports
								// the player to the same coordinates and rotation in the
								// Overworld, resends its abilities and each active effect, and
								// then sends level event 1032 at the origin.
								_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
								_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
								_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
								for (MobEffectInstance effect : _player.getActiveEffects())
									_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), effect, false));
								_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
				}
			}
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(((entity.getDisplayName().getString() + " is now a Spring Fairy"))), (false));
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race5 in the world-level MapVariables goes up by one per first choice of Spring
				// Fairy and is then synced to the world.
				double _setval = (CreracesModVariables.MapVariables.get(world).Race5 + 1.0);
				CreracesModVariables.MapVariables.get(world).Race5 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = (FairyCommonConfiguration.SPRINGFAIRYPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (FairyCommonConfiguration.SPRINGFAIRYA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (FairyCommonConfiguration.SPRINGFAIRYA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// RespawnRaceProcedure runs with the passed coordinates while HasChoosenRace is still
			// false. The flag is set true only afterwards.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
