package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Human selector's debug button: opens the debug menu.
 */
public class HumanOpenGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The coordinates and entity are handed on unchanged to the debug menu procedure.
		DebugMenuOpenGUIProcedure.execute(world, x, y, z, entity);
	}
}
