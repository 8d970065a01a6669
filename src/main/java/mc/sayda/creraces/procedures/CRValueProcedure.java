/*
 * Formats the entity's CR attribute as a percent label, rounded to a whole number, so 12.6 becomes
 * "CR: 13%"; a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CRValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "CR: " + Math.round(((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.getDelegate()).getValue()) + "%";
	}
}
