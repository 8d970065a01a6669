/*
 * Turns an entity into the Dwarf race. Every call writes IsRace, IsRace2 and Faction, adds
 * fixed-UUID modifiers for health, movement speed, width, height, knockback and mining speed, and
 * completes the played_dwarf advancement. The first call, while HasChoosenRace is not yet true,
 * also announces the change, closes the open container, raises the world Race2 counter, loads the
 * cooldowns from DwarfCommonConfiguration, and sets RaceUpdate and HasChoosenRace.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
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

public class MakeDwarfProcedure {
	/**
	 * A null entity returns at once. Any other entity must be a LivingEntity, since the attribute
	 * steps cast it without a check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each block reads the data attachment again, sets one field and syncs it. The race
			// code 2 fills both IsRace and IsRace2.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = (double) (2);
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = (double) (2);
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		// Guarded by UUID, so a repeat call adds nothing. This UUID, like the width and height
		// ones, is shared with the dryad procedure, so an existing modifier from that race keeps
		// its amount. DWARFHP is rounded first, e.g. 2.5 gives 3.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((DwarfCommonConfiguration.DWARFHP).get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((DwarfCommonConfiguration.DWARFHP).get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// A flat -0.004 is added to movement speed. On the vanilla player base of 0.1, this gives
		// 0.096.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
				.hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.004, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(
					new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.004, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (DwarfCommonConfiguration.DWARFWIDTH).get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(DwarfCommonConfiguration.DWARFWIDTH).get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (DwarfCommonConfiguration.DWARFHEIGHT).get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(DwarfCommonConfiguration.DWARFHEIGHT).get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Knockback and, in the next step, the mod's mining speed attribute each get a flat +1
		// under their own UUIDs, with the same skip-if-present check.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).hasModifier(
				new AttributeModifier(UUID.fromString("7fa10916-9fa1-41a3-a181-d851426db785"), "race_knockback", 1, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).addPermanentModifier(
					new AttributeModifier(UUID.fromString("7fa10916-9fa1-41a3-a181-d851426db785"), "race_knockback", 1, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"), "race_mining", 1, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"), "race_mining", 1, AttributeModifier.Operation.ADD_VALUE));
		}
		// Each remaining criterion of played_dwarf is awarded. An unknown advancement or one
		// already done is skipped, as is any entity that is not a server player.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_dwarf"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This branch runs only until HasChoosenRace is set true at its end. The steps above
		// repeat on every call.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			// The server-wide message is sent only on the server side, and only when a server is
			// present.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Dwarf"), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// Race2 is read, raised by one (e.g. 5 becomes 6), written back and synced.
				double _setval = CreracesModVariables.MapVariables.get(world).Race2 + 1;
				CreracesModVariables.MapVariables.get(world).Race2 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive cooldown and the two ability cooldowns come from
				// DwarfCommonConfiguration and are stored as doubles in PCD, A1CD and A2CD.
				_vars.PCD = (double) ((DwarfCommonConfiguration.DWARFPASSIVE).get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) ((DwarfCommonConfiguration.DWARFA1).get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) ((DwarfCommonConfiguration.DWARFA2).get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is set first and HasChoosenRace last, which makes later calls skip
				// this branch.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
