/*
 * Rebuilds an entity's element-based body modifiers. It first strips four permanent modifiers, on
 * max health, height, width and defense, each found by a fixed UUID. It then reapplies a set
 * chosen by the first element effect found, checked in the order fire, water, earth, air, and
 * finally raises RaceUpdate in the player variables. Every element reuses the same UUID per
 * attribute, so each attribute carries at most one of these modifiers, and switching elements
 * replaces them instead of stacking them. With no element effect active, all four stay removed.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ElementalistElementalChangesProcedure {
	/**
	 * The entity must be a LivingEntity, since the unconditional casts below throw for any other
	 * entity, and it must hold all four attributes, because each removal calls straight into the
	 * attribute instance.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clear the previous element's modifiers before applying the current one
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removePermanentModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate()).removePermanentModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate()).removePermanentModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate()).removePermanentModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"));
		// Only one branch runs, so an entity with both fire and earth effects gets only the fire
		// set.
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT) : false)) {
			// Every value uses ADD_VALUE, which adds to the base before multipliers: with the
			// default player max health of 20 and no other modifiers, fire leaves 16, air 12 and
			// water 8.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -4, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity11 ? _livingEntity11.getAttribute(Attributes.MAX_HEALTH) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -4, AttributeModifier.Operation.ADD_VALUE));
			}
			// Fire enlarges the entity slightly in both dimensions, +0.1 each, on top of the -4
			// health.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.1, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity19 ? _livingEntity19.getAttribute(CreracesModAttributes.HEIGHT.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.1, AttributeModifier.Operation.ADD_VALUE));
			}
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.1, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity27 ? _livingEntity27.getAttribute(CreracesModAttributes.WIDTH.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.1, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _livingEntity30 ? _livingEntity30.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT) : false)) {
			// Water changes only max health; height, width and defense keep the values left after
			// the removals.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -12, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity39 ? _livingEntity39.getAttribute(Attributes.MAX_HEALTH) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -12, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _livingEntity42 ? _livingEntity42.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT) : false)) {
			// Earth is the only element that touches DEFENSE and the only one that leaves max
			// health unchanged; it adds +0.2 each to height, width and defense.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.2, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity51 ? _livingEntity51.getAttribute(CreracesModAttributes.HEIGHT.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.2, AttributeModifier.Operation.ADD_VALUE));
			}
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.2, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity59 ? _livingEntity59.getAttribute(CreracesModAttributes.WIDTH.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.2, AttributeModifier.Operation.ADD_VALUE));
			}
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", 0.2, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity67 ? _livingEntity67.getAttribute(CreracesModAttributes.DEFENSE.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", 0.2, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _livingEntity70 ? _livingEntity70.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT) : false)) {
			// Air mirrors fire in size, with -0.1 height and width, and takes a larger health cut
			// of -8.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -8, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity79 ? _livingEntity79.getAttribute(Attributes.MAX_HEALTH) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -8, AttributeModifier.Operation.ADD_VALUE));
			}
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", -0.1, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity87 ? _livingEntity87.getAttribute(CreracesModAttributes.WIDTH.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", -0.1, AttributeModifier.Operation.ADD_VALUE));
			}
			// Width is set before height here, the reverse of the fire and earth order; the two
			// attributes are independent, so the order changes nothing.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.getDelegate())
					.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", -0.1, AttributeModifier.Operation.ADD_VALUE))) {
				(entity instanceof LivingEntity _livingEntity95 ? _livingEntity95.getAttribute(CreracesModAttributes.HEIGHT.getDelegate()) : null)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", -0.1, AttributeModifier.Operation.ADD_VALUE));
			}
		}
		{
			// The flag is raised on every call, even when no element effect matched and the call
			// only removed modifiers.
			boolean _setval = true;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
