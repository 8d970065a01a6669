package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DebugstickRightclickedProcedure {
	/**
	 * The debug stick opens the debug menu, or the server config menu while sneaking.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Sneaking picks the server config menu. Otherwise the debug menu opens, and it opens only
		// for a server player.
		if (entity.isShiftKeyDown()) {
			ServerConfigMenuOpenGUIProcedure.execute(world, x, y, z, entity);
		} else {
			DebugMenuOpenGUIProcedure.execute(world, x, y, z, entity);
		}
	}
}
