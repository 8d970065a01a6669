/*
 * Applies the mermaid race's passive effects on each call for an entity whose IsRace value is 6.
 * Water refills PassiveStacks to 10 and resets a cooldown from config. Time on dry land without
 * the special boots or the water resistance effect spends one stack each time PassiveCooldown
 * reaches zero, and the stack count then sets the air supply. Once the stacks run out, the entity
 * takes dry-out damage and weakness. A swim speed modifier, conduit power and gravity are also set
 * according to water contact.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;

public class IfMermaidProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 6) {
			// With the vampirism option on, the werewolves lupus_sanguinem effect is cleared each
			// call, so it cannot stay on a mermaid.
			if ((CreracesCommonConfiguration.VAMPIRISM.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4,
											"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"effect clear " + entity.getStringUUID() + " werewolves:lupus_sanguinem");
			}
			// Same silent level-4 command as the other races, but with amplifier 9.
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4,
											"", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 9 true");
			}
			// Poison is removed on every call, so it never lasts past the next one.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.POISON);
			// In water, PCD is refreshed from config first, because PassiveCooldown is copied from
			// it below.
			if (entity.isInWaterOrBubble()) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PCD = ((Number) MermaidCommonConfiguration.MERMAIDPASSIVE.get()).doubleValue();
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2, 1, false, false));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A full refill to 10 stacks also sets air to 300 in the chain at the end of
					// this method.
					_vars.PassiveStacks = 10;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD;
					_vars.syncPlayerVariables(entity);
				}
				// Gravity is off in water and on otherwise, so the mermaid hangs in place while
				// submerged.
				entity.setNoGravity(true);
			} else if (!entity.isInWaterOrBubble()) {
				entity.setNoGravity(false);
			}
			((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
					.removePermanentModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"));
			// The swim modifier was just removed under its fixed UUID and is re-added each call.
			// With AP 50 it is 0.2 + 0.5 = 0.7 under dolphin's grace, and 1 + 0.5 = 1.5 without
			// it.
			if (entity instanceof LivingEntity _livEnt48 && _livEnt48.hasEffect(MobEffects.DOLPHINS_GRACE)) {
				if (!(((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).hasModifier(new AttributeModifier(
						UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
						0.2 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADD_VALUE)))) {
					((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
									0.2 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADD_VALUE));
				}
			} else {
				if (!(((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).hasModifier(new AttributeModifier(
						UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim", 1 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01,
						AttributeModifier.Operation.ADD_VALUE)))) {
					((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
									1 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADD_VALUE));
				}
			}
			// Conduit power is granted for 1000000 ticks with no particles on each server-side
			// call.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 1000000, 0, false, false));
			// Rain counts as wet here, so stacks are spent only when the entity is neither in
			// water, nor in rain, nor in a bubble column.
			if (!(entity.isInWaterRainOrBubble())) {
				// Wearing the special race boots, or having the mod's water resistance effect,
				// stops stacks from being spent on land.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
						.getItem() != CreracesModItems.SPECIAL_RACE_ARMOR_BOOTS.get()
						&& !(entity instanceof LivingEntity _livEnt34
								&& _livEnt34.hasEffect(CreracesModMobEffects.WATER_RESISTANCE))) {
					// A stack is spent only on the server when PassiveCooldown has reached 0 or
					// below; afterwards the cooldown is set back to the configured PCD.
					if (!(world.isClientSide()) && entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown <= 0) {
						{
							CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.PCD = ((Number) MermaidCommonConfiguration.MERMAIDPASSIVE.get()).doubleValue();
							_vars.syncPlayerVariables(entity);
						}
						// The decrement runs only while stacks are above -1, so the count never
						// drops below -1.
						if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks > -1) {
							{
								CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
								_vars.PassiveStacks = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks - 1;
								_vars.syncPlayerVariables(entity);
							}
						}
						{
							CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.PassiveCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD;
							_vars.syncPlayerVariables(entity);
						}
					}
					if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks <= -1) {
						// Checking for weakness first limits the damage: weakness lasts 30 ticks,
						// so the 2 points of dry-out damage repeat only after it wears off.
						if (!(world.isClientSide()) && !(entity instanceof LivingEntity _livEntDebuff && _livEntDebuff.hasEffect(MobEffects.WEAKNESS))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 1, false, false));
							entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.DRY_OUT)), (float) 2);
						}
					}
				}
			}
			// Air supply follows the remaining passive stacks
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 10) {
				// Air equals stacks times 30 ticks: 10 stacks give 300 and 4 give 120. Both 0 and
				// -1 give 0, and a value outside -1..10 leaves the air supply unchanged.
				entity.setAirSupply(300);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 9) {
				entity.setAirSupply(270);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 8) {
				entity.setAirSupply(240);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 7) {
				entity.setAirSupply(210);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 6) {
				entity.setAirSupply(180);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 5) {
				entity.setAirSupply(150);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 4) {
				entity.setAirSupply(120);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 3) {
				entity.setAirSupply(90);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 2) {
				entity.setAirSupply(60);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 1) {
				entity.setAirSupply(30);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 0) {
				entity.setAirSupply(0);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == -1) {
				entity.setAirSupply(0);
			}
		}
	}
}
