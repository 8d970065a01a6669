/*
 * Turns an entity into the Pixie race. On every call it writes race, faction and rank values into
 * the synced player data. It adds permanent attribute modifiers that change health, reach, width,
 * height, defense and speed, may grant wings through a server command, awards an advancement and
 * lets the player fly. A once-only stage is guarded by the HasChoosenRace flag, which is set at
 * its end; it announces the change, raises the world's Race14 counter and loads the ability
 * cooldowns from the Pixie configuration. Health, width and height use the same modifier UUIDs as
 * MakeOreadProcedure, so a modifier already held under one of those UUIDs blocks the Pixie value.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class MakePixieProcedure {
	/**
	 * x, y and z give the position the wings command runs from; a null entity returns before
	 * anything is changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field is written and synced in its own block, fetching the attachment again
			// each time.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 14.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 14.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Faction is set to 2 here, against 1.0 in the Oread procedure.
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		// Each guard skips the add when a modifier with the same UUID is already present, which
		// keeps repeated calls from stacking. Math.round rounds halves upward, so a configured 2.5
		// adds 3 and -2.5 adds -2.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((PixieCommonConfiguration.PIXIEHP.get())), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health", Math.round((PixieCommonConfiguration.PIXIEHP.get())),
							AttributeModifier.Operation.ADD_VALUE));
		}
		// Block reach drops by 2 and entity reach by 1. With the vanilla player defaults of 4.5
		// and 3, that leaves 2.5 and 2.
		if (!((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE).hasModifier(
				new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", -2,
						AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.BLOCK_INTERACTION_RANGE)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"),
							"race_reach_block", -2, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE).hasModifier(
				new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", -1,
						AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.ENTITY_INTERACTION_RANGE)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"),
							"race_reach_entity", -1, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (PixieCommonConfiguration.PIXIEWIDTH.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
					"race_width", (PixieCommonConfiguration.PIXIEWIDTH.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (PixieCommonConfiguration.PIXIEHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
					"race_height", (PixieCommonConfiguration.PIXIEHEIGHT.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Defense and speed use fixed negative amounts. Speed falls by 0.04, so the vanilla player
		// base of 0.1 becomes 0.06 before other modifiers.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).hasModifier(
				new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.2, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"),
					"race_defense", -0.2, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(
				new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.04, AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.04,
					AttributeModifier.Operation.ADD_VALUE));
		}
		// The wings step needs both the WINGS setting and a server level. The command runs at
		// permission level 4 from x, y, z with its output suppressed, and it names the entity by
		// its UUID string rather than by its display name.
		if ((CreracesCommonConfiguration.WINGS.get())) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("wings give " + (entity.getStringUUID() + " wings:pixie_wings")));
		}
		// Any criteria still open on the advancement are awarded; an unknown id or a finished
		// advancement skips the loop.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_pixie"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Flight is switched on at every call, not only the first. On a server player,
		// onUpdateAbilities sends the changed abilities to the client, so the client lets the
		// player fly.
		if (entity instanceof Player _player) {
			_player.getAbilities().mayfly = true;
			_player.onUpdateAbilities();
		}
		// This block runs once per entity, because HasChoosenRace stays false until the last block
		// inside sets it.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The broadcast needs a server, so it is skipped on the client. The false argument
			// sends it to chat rather than the action bar.
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(((entity.getDisplayName().getString() + " " + ("is now a " + "Pixie")))), false);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Race14 is a world-wide tally that is raised by one and then synced, so 0 becomes 1
			// for the first Pixie.
			CreracesModVariables.MapVariables.get(world).Race14 = CreracesModVariables.MapVariables.get(world).Race14 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive and both ability cooldowns start at the configured Pixie values.
				_vars.PCD = (PixieCommonConfiguration.PIXIEPASSIVE.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (PixieCommonConfiguration.PIXIEA1.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (PixieCommonConfiguration.PIXIEA2.get());
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is set inside the once-only stage, so it is raised only on the first
				// conversion.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The flag is set last, so if any earlier step throws, the once-only stage runs
				// again on the next call.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
