package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class PassiveStacksValueProcedure {
	/**
	 * A null entity gives empty text instead of the label, so callers never see a bare
	 * "PassiveStacks: ".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Not rounded, since some races gain stacks in halves.
		return "PassiveStacks: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks;
	}
}
