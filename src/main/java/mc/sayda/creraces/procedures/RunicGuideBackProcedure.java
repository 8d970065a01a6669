package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RunicGuideBackProcedure {
	/**
	 * Back on a runic guide: the guides are opened from the world, so back closes the guide.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a Player has no menu to close and is ignored.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
