/*
 * Puts an entity on the Fairy path. It sets the faction and adds three permanent attribute
 * modifiers with fixed negative amounts, then grants an advancement to a server player. While
 * HasChoosenRace is false and IsRace is at most 5, it also broadcasts a message, closes the open
 * container, sets both race values to 5 and moves a server player into the
 * creraces:pocket_dimension level at the same coordinates. HasChoosenRace is never set here, so
 * that gate stays open for later calls.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MakeFairyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Faction is the only race value written on every call; IsRace and IsRace2 are written
			// only inside the gated branch.
			double _setval = 1.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The amounts are fixed rather than read from config: -2 block reach, -1 entity reach and
		// -0.2 defense. Each fixed UUID is used for both the check and the add, so repeated calls
		// do not stack them.
		if (!((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).hasModifier(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", (-2), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).addPermanentModifier(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", (-2), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).hasModifier(new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", (-1), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addPermanentModifier(new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", (-1), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", (-0.2), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", (-0.2), AttributeModifier.Operation.ADD_VALUE));
		}
		// Completes the advancement by awarding all remaining criteria. It is skipped if the id is
		// missing or the advancement is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = ((ServerPlayer) _player).getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The branch runs when HasChoosenRace is false and IsRace is not above 5, so 5 passes but
		// 5.5 does not. Because the branch sets IsRace to 5 and leaves HasChoosenRace false, a
		// later call enters it again.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) && !((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace > 5))) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now entering the Fairy Tree")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				double _setval = 5;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = 5;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// Only a server player is moved. A player already in the pocket dimension causes an
			// early return, which ends the method, since nothing follows.
			if (entity instanceof ServerPlayer _ent && !_ent.level().isClientSide()) {
				ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("creraces:pocket_dimension"));
				if (_ent.level().dimension() == destinationType)
					return;
				// getLevel gives null when that dimension is not loaded; the player then stays
				// put, but the race values above are already set.
				ServerLevel nextLevel = _ent.server.getLevel(destinationType);
				if (nextLevel != null) {
					// The game-event packet is sent before the move. The teleport keeps the
					// current position and rotation in the new level.
					_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
					_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
					// After the move, the abilities and each active effect are resent so the
					// client's view matches the server. A level event with a fixed id at the
					// origin follows.
					_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
					for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
						_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance, false));
					_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
				}
			}
		}
	}
}
