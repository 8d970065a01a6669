/*
 * Formats the entity's AD attribute, cast to LivingEntity and rounded, so 7.6 gives "AD: 8"; a
 * null entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ADValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AD: "
				+ Math.round(((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.getDelegate()).getValue());
	}
}
