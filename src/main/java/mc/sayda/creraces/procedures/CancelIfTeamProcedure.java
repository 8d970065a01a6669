/*
 * Decides whether a mob may keep its current target. It returns false when the target has the same
 * raceTeam tag as the mob, or when the target is a tamed animal whose owner has that tag.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;

public class CancelIfTeamProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack ReturnItem = ItemStack.EMPTY;
		// Entities that are not mobs, and mobs with no target, return true.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != null) {
			if (!((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof TamableAnimal _tamIsT
					&& _tamIsT.isTame())) {
				if (entity.getPersistentData().getString("raceTeam")
						.equals((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null)
								.getPersistentData().getString("raceTeam"))) {
					return false;
				}
			} else if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof TamableAnimal _tamOwn
					&& _tamOwn.isTame()
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof TamableAnimal _tamGetOwner
							? _tamGetOwner.getOwner()
							: null) != null
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof TamableAnimal _tamIsOwner
							? _tamIsOwner.getOwner()
							: null).getPersistentData().getString("raceTeam")
							.equals(entity.getPersistentData().getString("raceTeam"))) {
				return false;
			}
		}
		return true;
	}
}
