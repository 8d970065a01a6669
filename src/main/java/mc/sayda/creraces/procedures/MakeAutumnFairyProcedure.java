/*
 * Turns an entity into the Autumn Fairy race. It first writes the race codes into the entity's
 * player-variable attachment, adds permanent health, height, width and speed modifiers sized from
 * the fairy config, runs MakeFairyProcedure, completes the race advancement and sets flight.
 * Everything after that runs only on a first choice, which HasChoosenRace tracks. On that path a
 * player in the pocket dimension is switched to survival and moved to the overworld, and the
 * choice is announced. The map-wide Race5 tally then grows by one, cooldowns load from config and
 * RespawnRaceProcedure runs before the flag is finally set.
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

public class MakeAutumnFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field is written and synced in its own block, so the attachment is fetched and
			// pushed to clients once per field. IsRace and IsRace2 both receive the same code.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 5.5;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 5.5;
			_vars.syncPlayerVariables(entity);
		}
		// The check stops repeated calls from adding a second modifier under the same UUID.
		// Math.round turns the configured health into a whole number: 2.6 becomes 3 and -1.5
		// becomes -1. The health, height and width UUIDs are the same ones the axolotl procedure
		// uses.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((Double) FairyCommonConfiguration.AUTUMNFAIRYHP.get()),
						AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((Double) FairyCommonConfiguration.AUTUMNFAIRYHP.get()),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Height and width amounts are added to the custom HEIGHT and WIDTH attributes exactly as
		// configured, with no rounding.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (Double) FairyCommonConfiguration.AUTUMNFAIRYHEIGHT.get(),
						AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (Double) FairyCommonConfiguration.AUTUMNFAIRYHEIGHT.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (Double) FairyCommonConfiguration.AUTUMNFAIRYWIDTH.get(),
						AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (Double) FairyCommonConfiguration.AUTUMNFAIRYWIDTH.get(),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Movement speed gets a fixed -0.05 rather than a config value.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", (double) -0.05, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", (double) -0.05, AttributeModifier.Operation.ADD_VALUE));
		}
		// The shared fairy setup runs after the autumn-specific modifiers are in place and before
		// the advancement is granted.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// If the advancement is not registered the lookup gives null and nothing is awarded.
			// Otherwise every remaining criterion is awarded, so it completes in one call, and an
			// advancement that is already done is left untouched.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_autumn_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Flight is allowed only if the entity is out of water, rain and bubble columns at the
			// moment of this call. onUpdateAbilities sends the new ability to the client.
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
		// The first-choice block runs once per player, because HasChoosenRace is only set true at
		// its very end.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// Compares the printed form of the dimension key with the pocket dimension's, so only
			// a choice made inside that dimension triggers the game-mode change and the move.
			if (("" + entity.level().dimension()).equals(("ResourceKey[minecraft:dimension / creraces:pocket_dimension]"))) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// Returning here ends the whole method, which also skips the announcement,
					// tally, cooldowns and flag below.
					if (_serverPlayer.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
					if (nextLevel != null) {
						// The player keeps the same coordinates and rotation in the overworld. The
						// packets after the teleport resend the abilities and each active effect,
						// so the client matches the server after the dimension change.
						_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, ClientboundGameEventPacket.DEMO_PARAM_INTRO));
						_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(), _serverPlayer.getXRot());
						_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
						for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
							_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance, false));
						_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			// The announcement goes out only from a server-side world that has a server.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a " + "Autumn Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Race5 counts autumn fairy choices across the world. The map data is fetched again
			// for the sync, so the incremented value is the one sent.
			CreracesModVariables.MapVariables.get(world).Race5 = CreracesModVariables.MapVariables.get(world).Race5 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive cooldown and both ability cooldowns come from the fairy config,
				// unboxed from Double.
				_vars.PCD = (Double) FairyCommonConfiguration.AUTUMNFAIRYPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (Double) FairyCommonConfiguration.AUTUMNFAIRYA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (Double) FairyCommonConfiguration.AUTUMNFAIRYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// Respawn handling runs while HasChoosenRace is still false, and the flag is set only
			// afterwards.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
