/*
 * Turns an entity into the Axolotl race using fixed values rather than config. Race codes of 6.6,
 * faction 2 and ranking 1 go into the player-variable attachment. Permanent modifiers then lower
 * health by 4, raise luck by 10 and shrink width and height by 0.5 each, and the played_axolotl
 * advancement is completed. A first choice, which HasChoosenRace tracks, is announced and counted
 * in the map-wide Race6 tally. It also gets fixed cooldowns and is marked with RaceUpdate before
 * the flag is set.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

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

public class MakeAxolotlProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each field has its own fetch, write and sync block, so clients receive one sync per
			// field. Both race codes are set to 6.6.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 6.6;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 6.6;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		// The health, width and height modifiers reuse the UUIDs from the autumn fairy procedure,
		// so both races fill the same modifier slot. The check keeps repeat calls from adding a
		// second modifier under that UUID.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", (double) -4, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", (double) -4, AttributeModifier.Operation.ADD_VALUE));
		}
		// Luck has its own UUID, and the fairy procedure shown here does not touch luck.
		if (!(((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", (double) 10, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", (double) 10, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) -0.5, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) -0.5, AttributeModifier.Operation.ADD_VALUE));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) -0.5, AttributeModifier.Operation.ADD_VALUE)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) -0.5, AttributeModifier.Operation.ADD_VALUE));
		}
		if (entity instanceof ServerPlayer _player) {
			// If the advancement is not registered, nothing is awarded. Otherwise all remaining
			// criteria are awarded at once so it completes, and an advancement that is already
			// done is skipped.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_axolotl"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Runs once per player, because HasChoosenRace is set true as the last step of this block.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now an " + "Axolotl")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			// Race6 grows by one for each first choice. The map data is fetched again for the
			// sync, so the new count is what gets sent.
			CreracesModVariables.MapVariables.get(world).Race6 = CreracesModVariables.MapVariables.get(world).Race6 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The cooldowns are fixed here: 100 for the passive, 240 for the first ability and
				// 360 for the second.
				_vars.PCD = 100;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = 240;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = 360;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is set true only on a first choice, just before the choice flag.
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
