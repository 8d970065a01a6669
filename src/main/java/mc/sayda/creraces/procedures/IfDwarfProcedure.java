/*
 * Applies the dwarf race's passive effects on each call for an entity whose IsRace value is 2. It
 * runs Cold Sweat effect commands when that option is on, rebuilds a defense attribute modifier
 * sized from the AD variable, and clears levitation or mining fatigue. The entity is cast to
 * LivingEntity without a type check, so callers must pass a living entity.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfDwarfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 2) {
			// The command runs silently from a permission-level-4 source at the given coordinates,
			// so it needs a ServerLevel and does nothing on a client level; 1000000 is the
			// duration in seconds, 0 the amplifier, and true hides particles.
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4,
											"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 0 true");
			}
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4,
											"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"effect give " + entity.getStringUUID() + " cold_sweat:insulated 1000000 0 true");
			}
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate())
					.removePermanentModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"));
			// The modifier under this fixed UUID was just removed, so it is added again each call
			// with AD * 0.01, letting it follow AD changes; AD 150 gives +1.5 defense.
			if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).hasModifier(new AttributeModifier(
					UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense",
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).AD * 0.01, AttributeModifier.Operation.ADD_VALUE)))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense",
								entity.getData(CreracesModVariables.PLAYER_VARIABLES).AD * 0.01, AttributeModifier.Operation.ADD_VALUE));
			}
			// Because this is an else-if, only one effect is cleared per call: with both
			// levitation and mining fatigue present, levitation goes now and mining fatigue on the
			// next call.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 2
					&& entity instanceof LivingEntity _livEnt11 && _livEnt11.hasEffect(MobEffects.LEVITATION)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.LEVITATION);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 2
					&& entity instanceof LivingEntity _livEnt30 && _livEnt30.hasEffect(MobEffects.DIG_SLOWDOWN)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.DIG_SLOWDOWN);
			}
		}
	}
}
