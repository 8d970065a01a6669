/*
 * Returns true only when the entity is a player whose inventory contains a thermometer item and
 * whose ShowRaceOverlay flag is set. A null entity, a non-player, or a player without the item all
 * get false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ThermometerShowTempProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(CreracesModItems.THERMOMETER.get())) : false) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowRaceOverlay) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
