/*
 * Applies Ratkin race behaviour each tick for a player whose IsRace is 18. When the COLDSWEAT
 * config flag is set, it grants cold_sweat effects through server commands. It advances the
 * passive cooldown into a fresh ultimate cooldown, counts other Ratkin nearby into PassiveStacks,
 * and turns that count into a bonus attack damage modifier. It also keeps night vision on and
 * strips poison or hunger.
 */
package mc.sayda.creraces.procedures;

import java.util.List;
import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.entity.RatkinEntity;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfRatkinProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The race is checked again here, so a caller passing a non-Ratkin entity gets no effect.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
			if ((CreracesCommonConfiguration.COLDSWEAT.get() == true)) {
				// The commands run through a source at permission level 4 with output suppressed.
				// The effect give syntax is target, effect id, duration in seconds, amplifier and
				// hide-particles. They are reissued every tick while the config flag is on.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
							Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 0 true");
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
							Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"effect give " + entity.getStringUUID() + " cold_sweat:insulated 1000000 0 true");
			}
			{
				// PassiveStacks is zeroed before the neighbour count below. This makes each tick's
				// value a fresh count and not a running total.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveStacks = 0;
				_vars.syncPlayerVariables(entity);
			}
			// When PassiveCooldown exceeds PCD, a cue sound plays, the ability toggle and passive
			// cooldown reset to 0, and a new ultimate cooldown is set.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown > (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, a null player means every nearby client hears the sound.
						// On the client, the sound is played locally only.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityToggle = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Ability haste AH is a percentage reduction. For example, A1CD 200 with AH 25
					// gives 200 × (1 − 0.25) = 150.
					_vars.UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD * (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			}
			// The zero-size box at the player's position is inflated by 4.5 in every direction,
			// giving a 9 × 9 × 9 block search cube. The distance sort does not change the count.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.5), e -> true).stream().sorted((_a, _b) -> Double.compare(_a.distanceToSqr(_center), _b.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// The player itself is excluded. Each other entity whose variables say IsRace 18,
				// or which is a RatkinEntity, adds one stack.
				if ((entityiterator != entity) && ((entityiterator.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18 || (entityiterator instanceof RatkinEntity))) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PassiveStacks = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + 1;
						_vars.syncPlayerVariables(entity);
					}
				}
			}
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removePermanentModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"));
			// The modifier with this UUID was just removed, so it is re-added with the current
			// count and the bonus follows the neighbours seen this tick. For example, three nearby
			// Ratkin give +3 attack damage. PassiveStacks is passed through Math.round.
			if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack",
					Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks), AttributeModifier.Operation.ADD_VALUE)))
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack",
						Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks), AttributeModifier.Operation.ADD_VALUE));
			// Night vision is applied with a very long duration only while it is missing, so it is
			// not reapplied every tick.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.NIGHT_VISION))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1000000, 0, false, false));
			}
			// Only one effect is cleared per call. If a player has both, poison goes this tick and
			// hunger on a later tick.
			if (entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(MobEffects.POISON)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.POISON);
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.HUNGER)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.HUNGER);
			}
		}
	}
}
