/*
 * Formats the entity's vanilla attack damage attribute, cast to LivingEntity and rounded, so 1.0
 * gives "AT: 1"; null yields an empty string.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ATValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AT: "
				+ Math.round(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue());
	}
}
