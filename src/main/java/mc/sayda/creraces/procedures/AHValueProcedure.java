/*
 * Formats the entity's AH attribute, cast to LivingEntity and rounded, with a percent sign, so
 * 12.4 gives "AH: 12%"; null yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AHValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AH: "
				+ Math.round(((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.getDelegate()).getValue())
				+ "%";
	}

}
