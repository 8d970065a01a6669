/*
 * Formats the entity's AP attribute, cast to LivingEntity and rounded, so 3.5 gives "AP: 4"; a
 * null entity yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class APValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AP: "
				+ Math.round(((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.getDelegate()).getValue());
	}
}
