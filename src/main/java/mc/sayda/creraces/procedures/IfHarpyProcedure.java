/*
 * Applies the harpy race's passive effects on each call for an entity whose IsRace value is 4.
 * Flight drains Energy from config, and an empty Energy bar caps hunger and, when the race ability
 * toggle is on, switches flight off. That also starts a cooldown copied from config through A2CD
 * into UltimateCooldown2 and sends a notice. Sneaking grants short slow falling.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;

public class IfHarpyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 4) {
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4,
											"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 2 true");
			}
			// Resetting fall distance on every call means the harpy never builds up fall damage.
			entity.fallDistance = 0;
			// Elytra-style fall flying only counts when the icarus mod is loaded, while ability
			// flying, as in creative, always counts.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.isFallFlying() && ModList.get().isLoaded("icarus")
					|| entity instanceof Player _player && _player.getAbilities().flying) {
				// With no cooldown left, Energy drops by HARPYDRAIN each call, so Energy 5 and
				// drain 2 give 3. During a cooldown, Energy is forced to 0 so flight cannot
				// continue.
				if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown2 <= 0) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Energy = entity.getData(CreracesModVariables.PLAYER_VARIABLES).Energy
								- ((Number) HarpyCommonConfiguration.HARPYDRAIN.get()).doubleValue();
						_vars.syncPlayerVariables(entity);
					}
				} else {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Energy = 0;
						_vars.syncPlayerVariables(entity);
					}
				}
				if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Energy <= 0) {
					// Hunger is capped at 6 with saturation cleared only when it is above 6; a
					// non-player reads as 0 and is skipped.
					if (6 < (entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0)) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(6);
						if (entity instanceof Player _player)
							_player.getFoodData().setSaturation(0);
					}
				}
				// Toggle 1 means flight is active; it is turned off here and the toggle reset to
				// 0, so this block runs once per depletion.
				if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle == 1
						&& entity.getData(CreracesModVariables.PLAYER_VARIABLES).Energy <= 0) {
					if (entity instanceof Player _player) {
						_player.getAbilities().mayfly = false;
						_player.onUpdateAbilities();
					}
					if (entity instanceof Player _player) {
						_player.getAbilities().flying = false;
						_player.onUpdateAbilities();
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						// A2CD has to be written before UltimateCooldown2 copies it below, or the
						// cooldown would start from an old value.
						_vars.A2CD = ((Number) HarpyCommonConfiguration.HARPYA2.get()).doubleValue();
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Harpy flight is now \u00A7cDisabled"), (true));
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD;
						_vars.syncPlayerVariables(entity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.RaceAbilityToggle = 0;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			// Slow falling lasts 60 ticks, about 3 seconds, with no particles, and is renewed on
			// each call while sneaking.
			if (entity.isShiftKeyDown()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, false, false));
			}
		}
	}
}
