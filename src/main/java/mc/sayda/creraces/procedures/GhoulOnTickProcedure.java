/*
 * Run on a tick of a tamed summon, it copies the owner's raceTeam into the summon's persistent
 * data. It removes the summon once the owner's dz value no longer equals the summon's stored
 * session. A summon with a tier above zero leaves behind an essence item that records type 1, its
 * maxhealth and its tier. Without an owner, nothing happens.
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

public class GhoulOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack essence = ItemStack.EMPTY;
		// Keep the summon's team in step with its owner's team
		if ((entity instanceof TamableAnimal _tmlEntity ? _tmlEntity.getOwner() : null) != null) {
			// The tag is written only when the strings differ, so an unchanged team causes no
			// write.
			if (!(((entity instanceof TamableAnimal _tmlEntity ? _tmlEntity.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam)
					.equals((entity.getPersistentData().getString("raceTeam")))) {
				entity.getPersistentData().putString("raceTeam", ((entity instanceof TamableAnimal _tmlEntity ? _tmlEntity.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
			}
		}
		// When the owner's session no longer matches, drop an essence of the summon and remove it
		if ((entity instanceof TamableAnimal _tmlEntity ? _tmlEntity.getOwner() : null) != null) {
			// The comparison of doubles is exact, and a summon with no session key reads as 0. The
			// isAlive check stops a second drop on a later tick before the summon is removed.
			if (((entity instanceof TamableAnimal _tmlEntity ? _tmlEntity.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dz != entity.getPersistentData().getDouble("session") && entity.isAlive()) {
				// With tier 0 or no tier key, the summon is killed without a drop.
				if (entity.getPersistentData().getDouble("tier") > 0) {
					essence = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get());
					String _datavar = "type";
					double _dataval = 1;
					CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> tag.putDouble(_datavar, _dataval));
					String _datavar1 = "maxhealth";
					double _dataval1 = entity.getPersistentData().getDouble("maxhealth");
					CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> tag.putDouble(_datavar1, _dataval1));
					String _datavar2 = "tier";
					double _dataval2 = entity.getPersistentData().getDouble("tier");
					CustomData.update(DataComponents.CUSTOM_DATA, essence, tag -> tag.putDouble(_datavar2, _dataval2));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY()), (entity.getZ()), essence);
						// The dropped essence can be picked up after 10 ticks and never despawns
						// on its own.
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
