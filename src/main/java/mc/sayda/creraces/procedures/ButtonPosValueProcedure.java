/*
 * Builds a text line with the player's stored ButtonPos value; a null entity gives an empty
 * string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ButtonPosValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "ButtonPos: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ButtonPos;
	}
}
