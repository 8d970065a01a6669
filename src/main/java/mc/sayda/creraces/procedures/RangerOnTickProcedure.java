/*
 * Runs each tick for a tamed entity and keeps it tied to its owner's synced player variables. It
 * first copies the owner's raceTeam into the entity's persistent "raceTeam" tag. It then compares
 * the owner's dz value with the entity's stored "session" number. On a mismatch a living entity is
 * killed, after first dropping an essence item that carries its "maxhealth" and "tier", but only
 * when its tier is above zero. Entities that are not TamableAnimal, or whose owner is not found,
 * are left untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class RangerOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.getOwner() : (Entity) null) != null) {
			// The tag is written only when it differs, so an owner who changes team passes the new
			// value to the entity on the next tick.
			if (!((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : (Entity) null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam.equals(entity.getPersistentData().getString("raceTeam"))) {
				entity.getPersistentData().putString("raceTeam", ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : (Entity) null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
			}
		}
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.getOwner() : (Entity) null) != null) {
			if (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : (Entity) null).getData(CreracesModVariables.PLAYER_VARIABLES)).dz != entity.getPersistentData().getDouble("session") && entity.isAlive()) {
				// A missing "tier" tag reads as 0, so such an entity is still killed but drops
				// nothing.
				if (entity.getPersistentData().getDouble("tier") > 0) {
					item = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get());
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble("type", 2));
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble("maxhealth", entity.getPersistentData().getDouble("maxhealth")));
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble("tier", entity.getPersistentData().getDouble("tier")));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), item);
						// The item cannot be picked up for 10 ticks and never despawns on its own;
						// it is spawned only on a server level.
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						_level.addFreshEntity(entityToSpawn);
					}
				}
				entity.kill();
			}
		}
	}
}
