/*
 * Makes the attacking entity ride the entity it hit, and does nothing if either is null.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class MareAttachHitProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		sourceentity.startRiding(entity);
	}
}
