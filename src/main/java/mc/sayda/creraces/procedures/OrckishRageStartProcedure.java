package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Runs when the Orckish Rage effect starts. What the rage does is not in the first commit.
 */
public class OrckishRageStartProcedure {
	/**
	 * Changes nothing for any entity. The null check only returns sooner.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
