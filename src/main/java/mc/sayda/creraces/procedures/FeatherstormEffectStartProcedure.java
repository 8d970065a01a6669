/*
 * Adds a permanent attack speed bonus of AP * 0.01 under a fixed UUID that
 * FeatherstormEffectEndProcedure shares and removes.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FeatherstormEffectStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The hasModifier check skips the add when the modifier is already present. The bonus is
		// fixed at the AP value at this moment, so AP 50 gives +0.5.
		if (!((((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)).hasModifier(
				new AttributeModifier(UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1"), ("race_attack_speed"), entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, (AttributeModifier.Operation.ADD_VALUE))))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1"), ("race_attack_speed"),
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, (AttributeModifier.Operation.ADD_VALUE)));
		}
	}
}
