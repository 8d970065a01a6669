/*
 * Makes an entity a Wolfmen, one of the Beastmen. The steps are the same as in MakeVeloxProcedure
 * but use BeastmenCommonConfiguration values. There is no ResourceBar write and no defense
 * modifier. The counter is Race10, and the advancements are played_beastmen and played_wolfmen.
 * The HasChoosenRace flag again limits the broadcast, counting and cooldown seeding to the call
 * that first finds it false.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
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

public class MakeWerewolfProcedure {
	/**
	 * Returns at once on null. A non-living entity reaches the LivingEntity casts below and throws
	 * ClassCastException.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both become 10.1, and Faction becomes 3. Any earlier ResourceBar
			// value is kept, since this procedure never sets it.
			final double _value = 10.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _value = 10.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _value = 3;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _value;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// WOLFMENHP is rounded with Math.round, so 4.5 becomes 5. The modifier uses the same UUID
		// and race_health name as the Velox procedure and is added only when hasModifier reports
		// it missing.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) BeastmenCommonConfiguration.WOLFMENHP.get()), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) BeastmenCommonConfiguration.WOLFMENHP.get()), AttributeModifier.Operation.ADD_VALUE));
		}
		// Width and height take WOLFMENWIDTH and WOLFMENHEIGHT unrounded. Unlike Velox, no DEFENSE
		// modifier is added at all.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) BeastmenCommonConfiguration.WOLFMENWIDTH.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					(double) BeastmenCommonConfiguration.WOLFMENWIDTH.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) BeastmenCommonConfiguration.WOLFMENHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					(double) BeastmenCommonConfiguration.WOLFMENHEIGHT.get(), AttributeModifier.Operation.ADD_VALUE));
		}
		// For a ServerPlayer only, the general played_beastmen advancement is completed here and
		// the specific played_wolfmen one in the next block. Each skips when its id resolves to
		// null or the progress is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_beastmen"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_wolfmen"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This is the first-time block, entered only while HasChoosenRace is false; the final
		// write in the block sets it true.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) == false) {
			// The broadcast is sent server-side only. Other players see the display name followed
			// by "is now a Wolfmen (Beastmen)".
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " " + "is now a Wolfmen (Beastmen)")), false);
			// Any open menu is closed for a Player, on whichever side this runs.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The world counter Race10 is incremented, for example 0 to 1, then synced, once per
			// first-time call.
			CreracesModVariables.MapVariables.get(world).Race10 = CreracesModVariables.MapVariables.get(world).Race10 + 1;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			{
				// PCD, A1CD and A2CD are seeded from WOLFMENPASSIVE, WOLFMENA1 and WOLFMENA2.
				final double _value = (double) BeastmenCommonConfiguration.WOLFMENPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _value = (double) BeastmenCommonConfiguration.WOLFMENA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _value = (double) BeastmenCommonConfiguration.WOLFMENA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final boolean _value = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// The flag is written last, so a later execute call repeats only the preamble and
				// the modifier checks.
				final boolean _value = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _value;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
