/*
 * Runs an ability for entities whose IsRace value has integer part 5. It sets A2CD from the config
 * entry matching the exact subvalue, launches the entity along its facing, grants invisibility,
 * plays a chime and starts UltimateCooldown2. A2CD has to be set first because the cooldown step
 * reads it. Each variable write is followed right away by syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FairyAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Math.floor accepts every value from 5 up to but not including 6, and a value such as 5.0
		// or 5.7 matches none of the branches below, so A2CD keeps whatever it held before.
		if (Math.floor(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = (FairyCommonConfiguration.LIGHTFAIRYA2.get());
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.2) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = (FairyCommonConfiguration.DARKFAIRYA2.get());
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.3) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = (FairyCommonConfiguration.SPRINGFAIRYA2.get());
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.4) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = (FairyCommonConfiguration.SUMMERFAIRYA2.get());
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.5) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = (FairyCommonConfiguration.AUTUMNFAIRYA2.get());
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 5.6) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A2CD = (FairyCommonConfiguration.WINTERFAIRYA2.get());
					_vars.syncPlayerVariables(entity);
				}
			}
			// Horizontal speed is 2 along the yaw, and vertical speed is the sine of the negated
			// pitch. Yaw 0 with pitch 0 gives (0, 0, 2), while pitch -90, looking straight up,
			// gives a vertical speed of 1.
			entity.setDeltaMovement(new Vec3((Math.sin(Math.toRadians(entity.getYRot() + 180)) * 2), (Math.sin(Math.toRadians(0 - entity.getXRot()))), (Math.cos(Math.toRadians(entity.getYRot())) * 2)));
			// Invisibility lasts 480 ticks at amplifier 0 with the ambient and particle flags set,
			// and it is added only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 480, 0, true, true));
			if (world instanceof Level _level) {
				// On the server a null player means the sound is sent to every nearby player; on
				// the client it plays only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// AH works as a percentage reduction: A2CD 100 with AH 20 gives 100 * (1 - 0.2) =
				// 80, and AH 100 gives 0.
				_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100));
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
