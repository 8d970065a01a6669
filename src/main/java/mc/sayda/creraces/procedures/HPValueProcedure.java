/*
 * Builds a label with the entity's max health rounded to a whole number, so 20.4 becomes "HP: 20",
 * or an empty string for a null entity.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class HPValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "HP: " + Math.round(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getValue());
	}
}
