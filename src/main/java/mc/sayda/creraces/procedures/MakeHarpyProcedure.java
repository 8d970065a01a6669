/*
 * Sets both race codes to 4 and the resource bar to 3, then adds the race's health, width and
 * height modifiers if they are missing, and awards the Harpy advancement to server players. If
 * HasChoosenRace is still false, it also announces the change, closes the open menu, raises the
 * world's Race4 counter, loads the three cooldowns from HarpyCommonConfiguration and calls
 * RespawnRaceProcedure. HasChoosenRace is set only after all of that, so a second call skips the
 * whole block.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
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

/**
 * Turns an entity into a Harpy. Race code, resource bar and attribute modifiers are reapplied on
 * every call; the announcement, the world counter and the cooldowns run only the first time a race
 * is chosen.
 */
public class MakeHarpyProcedure {
	/**
	 * The entity must be a LivingEntity, because the attribute steps cast it without a check.
	 * Per-player data is read with getData, and the world-wide race counter is read through world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The race procedures gate on IsRace, so setting it to 4 is what makes Harpy-only code
			// apply to this entity.
			_vars.IsRace = 4;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 4;
			_vars.syncPlayerVariables(entity);
		}
		{
			// The harpy flies on Energy (IfHarpyProcedure drains it), and the energy bar is the one
			// the overlay shows for ResourceBar 3.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 3;
			_vars.syncPlayerVariables(entity);
		}
		// Each modifier has a fixed UUID, so checking before adding lets repeated calls keep one
		// race_health modifier instead of stacking them. HARPYHP is rounded first, so a configured
		// 6.4 adds 6 health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) HarpyCommonConfiguration.HARPYHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) HarpyCommonConfiguration.HARPYHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height are not rounded; the configured value is added as it is.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) HarpyCommonConfiguration.HARPYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) HarpyCommonConfiguration.HARPYWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) HarpyCommonConfiguration.HARPYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) HarpyCommonConfiguration.HARPYHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// Only a ServerPlayer can receive the advancement, and nothing happens if the advancement
		// is not loaded.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_harpy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Each remaining criterion is awarded, which completes the advancement even if it
				// has several criteria; a finished one is left as it is.
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything in this block happens once per race choice, because HasChoosenRace is set
		// true at its end.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The message goes out only on the server side, to every player in the player list.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Harpy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The current counter is read, raised by one and written back, then syncData
				// pushes it out. Each first-time Harpy choice therefore adds exactly one.
				double _setval = CreracesModVariables.MapVariables.get(world).Race4 + 1;
				CreracesModVariables.MapVariables.get(world).Race4 = _setval;
				CreracesModVariables.MapVariables.get(world).syncData(world);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive, first and second ability cooldowns are loaded from config here, so
				// they are set only when the race is first chosen.
				_vars.PCD = (double) HarpyCommonConfiguration.HARPYPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) HarpyCommonConfiguration.HARPYA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) HarpyCommonConfiguration.HARPYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// RespawnRaceProcedure runs while HasChoosenRace is still false.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Setting the flag last means a failure earlier in the block leaves it false, so
				// the first-time steps run again on the next call.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
