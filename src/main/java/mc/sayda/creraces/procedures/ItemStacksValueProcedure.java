package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

/**
 * The debug menu's ItemStacks line, which DfzProcedure already gives.
 */
public class ItemStacksValueProcedure {
	public static String execute(Entity entity) {
		// Returns exactly what DfzProcedure returns, so changes there show here too.
		return DfzProcedure.execute(entity);
	}
}
