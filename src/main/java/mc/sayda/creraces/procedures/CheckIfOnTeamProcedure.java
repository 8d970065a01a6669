/*
 * Tells whether entity_iterator should count as an ally of entity, judged by the raceTeam string
 * in each one's persistent data.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class CheckIfOnTeamProcedure {
	public static boolean execute(Entity entity, Entity entity_iterator) {
		if (entity == null || entity_iterator == null)
			return false;
		// Untamed entities compare their own team, tamed ones compare their owner's team
		if (!(("" + entity).equals("" + entity_iterator)) && ((!(entity_iterator instanceof TamableAnimal _tamIsT
				&& _tamIsT.isTame())
				&& !entity_iterator.getPersistentData().getString("raceTeam")
						.equals(entity.getPersistentData().getString("raceTeam")))
				^ (entity_iterator instanceof TamableAnimal _tamOwn && _tamOwn.isTame()
						&& (entity_iterator instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
						&& !(entity_iterator instanceof TamableAnimal _tamIsOwner ? _tamIsOwner.getOwner() : null)
								.getPersistentData().getString("raceTeam")
								.equals(entity.getPersistentData().getString("raceTeam"))))) {
			return false;
		} else {
			return true;
		}
	}
}
