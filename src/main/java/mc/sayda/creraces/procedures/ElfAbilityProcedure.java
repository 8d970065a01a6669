/*
 * Steps a player whose IsRace is 12.1 or 7.0 through the elements in the order fire, water, earth,
 * air, one step per call. It reads which element effects the entity already has and passes the
 * world and entity to one of ActivateFireElementProcedure, ActivateWaterElementProcedure,
 * ActivateEarthElementProcedure or ActivateAirElementProcedure. This class only picks the step and
 * changes no effects itself. When no step fits, it plays a bass note at the given coordinates and
 * shows a hint in the player's action bar.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ElfAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race test is an exact comparison, so only 12.1 and 7.0 pass; a value such as 12.0
		// skips the whole procedure without any sound or message.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1 || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7.0) {
			// Switches to the next element in the order fire, water, earth, air when the matching rune is held
			if (entity instanceof Player _player
					&& _player.getInventory().contains(new ItemStack(CreracesModItems.FIRE_RUNE.get()))
					&& (!(entity instanceof LivingEntity _livingEntity6)
							|| !_livingEntity6.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))
					&& (!(entity instanceof LivingEntity _livingEntity8)
							|| !_livingEntity8.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))
					&& (!(entity instanceof LivingEntity _livingEntity10)
							|| !_livingEntity10.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))
					&& (entity instanceof LivingEntity _livingEntity11
							&& _livingEntity11.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT)
							|| !(entity instanceof LivingEntity _livingEntity12)
							|| !_livingEntity12.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT))) {
				// Taken when the fire rune is in the inventory and the entity has none of the
				// fire, water or earth effects, so the cycle starts here from no element or from
				// air.
				ActivateFireElementProcedure.execute(world, entity);
			} else if (entity instanceof Player _player3 && (_player3.getInventory()
					.contains(new ItemStack(CreracesModItems.WATER_RUNE.get()))
					&& entity instanceof LivingEntity _livingEntity6)
					&& _livingEntity6.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)
					&& (!(entity instanceof LivingEntity _livingEntity14)
							|| !_livingEntity14.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))
					&& (!(entity instanceof LivingEntity _livingEntity16)
							|| !_livingEntity16.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))
					&& (!(entity instanceof LivingEntity _livingEntity18)
							|| !_livingEntity18.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))) {
				// Water follows fire. This branch needs the water rune, an active fire effect, and
				// no water or earth effect.
				ActivateWaterElementProcedure.execute(world, entity);
			} else if (entity instanceof Player _player9 && _player9.getInventory()
					.contains(new ItemStack(CreracesModItems.EARTH_RUNE.get()))
					&& (!(entity instanceof LivingEntity _livingEntity14)
							|| !_livingEntity14.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))
					&& entity instanceof LivingEntity _livingEntity12
					&& _livingEntity12.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT)
					&& (!(entity instanceof LivingEntity _livingEntity16)
							|| !_livingEntity16.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))
					&& (!(entity instanceof LivingEntity _livingEntity18)
							|| !_livingEntity18.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))) {
				// Earth follows water. This branch needs the earth rune, an active water effect,
				// and no fire or earth effect.
				ActivateEarthElementProcedure.execute(world, entity);
			} else if (entity instanceof Player _player15 && _player15.getInventory()
					.contains(new ItemStack(CreracesModItems.AIR_RUNE.get()))
					&& (!(entity instanceof LivingEntity _livingEntity20)
							|| !_livingEntity20.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))
					&& (!(entity instanceof LivingEntity _livingEntity22)
							|| !_livingEntity22.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))
					&& entity instanceof LivingEntity _livingEntity18
					&& _livingEntity18.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT)
					&& (!(entity instanceof LivingEntity _livingEntity24)
							|| !_livingEntity24.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT))) {
				// Air follows earth. This branch needs the air rune, an active earth effect, and
				// no fire, water or air effect. Each branch checks only its own rune.
				ActivateAirElementProcedure.execute(world, entity);
			} else {
				// Reached when the held runes don't fit the current step. For example, a player
				// with water active and no earth rune fails all four tests: fire needs water off,
				// water needs fire on, earth needs the earth rune, and air needs earth on.
				if (world instanceof Level _level21) {
					if (!_level21.isClientSide()) {
						// On the server, a null player makes playSound send the note to everyone
						// nearby; the client branch plays it only for the local player.
						_level21.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level21.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Only the server sends the text, so it isn't shown twice, and the true argument
				// puts it in the action bar instead of chat.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"You need to have all 4 elemental runes in your inventory to be able to quick select them!"),
							(true));
			}
		}
	}
}
