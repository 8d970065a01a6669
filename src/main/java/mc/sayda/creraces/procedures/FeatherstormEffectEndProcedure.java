/*
 * Removes the permanent attack speed modifier that FeatherstormEffectStartProcedure adds, matched
 * by the same fixed UUID; the entity must be a LivingEntity.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FeatherstormEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).removePermanentModifier(UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1"));
	}
}
