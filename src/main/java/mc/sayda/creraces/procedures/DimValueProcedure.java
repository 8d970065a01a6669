/*
 * Text line with the entity's current dimension id, or empty for null.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class DimValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Dim: " + entity.level().dimension().location();
	}
}
