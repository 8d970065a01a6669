/*
 * Runs the same team test with the roles set for damage. It compares the team of entity, or of
 * entity's owner if entity is tamed, with the team of sourceentity.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class CheckIfOnTeamSourceProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		// Untamed entities compare their own team, tamed ones compare their owner's team
		if (!(("" + sourceentity).equals("" + entity)) && ((!(entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame())
				&& !entity.getPersistentData().getString("raceTeam")
						.equals(sourceentity.getPersistentData().getString("raceTeam")))
				^ (entity instanceof TamableAnimal _tamOwn && _tamOwn.isTame()
						&& (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
						&& !(entity instanceof TamableAnimal _tamIsOwner ? _tamIsOwner.getOwner() : null)
								.getPersistentData().getString("raceTeam")
								.equals(sourceentity.getPersistentData().getString("raceTeam"))))) {
			return false;
		} else {
			return true;
		}
	}
}
