package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class ShowDebugOptionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The debug actions are for operators only.
		if (entity.hasPermissions(2)) {
			// Permission level 2 or above passes. Levels 0 and 1 see no debug options.
			return true;
		}
		return false;
	}
}
