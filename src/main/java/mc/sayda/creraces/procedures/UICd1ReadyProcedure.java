package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UICd1ReadyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With ShowCDOverlay off, this returns false whatever the cooldown. Zero or a negative
		// cooldown counts as ready.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ShowCDOverlay) {
			// Ready once the cooldown has run out, as the ability managers require.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown > 0) {
				return false;
			}
			return true;
		}
		return false;
	}
}
