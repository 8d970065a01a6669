/*
 * Runs upkeep for a tamed summon each time it is called. It copies the owner's raceTeam into the
 * summon's persistent data. It removes the summon when the owner's dz value no longer equals the
 * summon's stored session, first dropping an essence item if the summon's tier is above zero. It
 * also runs a blink attack: a counter in persistent data grows by one per call while the mob has a
 * target, and at 100 the mob teleports onto a living target or clears a dead one, then the counter
 * restarts. Untamed or ownerless entities skip the team and session checks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RogueOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack essencebug = ItemStack.EMPTY;
		// getOwner is reached only through the TamableAnimal pattern, so any other entity yields
		// null and skips both owner blocks.
		if ((((entity instanceof TamableAnimal _entTamn ? _entTamn.getOwner() : null)) != null)) {
			if (!((((entity instanceof TamableAnimal _entTamn ? _entTamn.getOwner() : null)).getData(CreracesModVariables.PLAYER_VARIABLES))
					.raceTeam.equals((entity.getPersistentData().getString("raceTeam"))))) {
				// The write happens only on a mismatch, so the summon picks up the owner's team on
				// the first call after that team changes.
				entity.getPersistentData().putString("raceTeam",
						((((entity instanceof TamableAnimal _entTamn ? _entTamn.getOwner() : null)).getData(CreracesModVariables.PLAYER_VARIABLES))
								.raceTeam));
			}
		}
		// Owner's session no longer matches: drop the summon as an essence item and remove it
		if ((((entity instanceof TamableAnimal _entTamn ? _entTamn.getOwner() : null)) != null)) {
			// A summon with no stored session reads 0.0 from getDouble, so it is removed unless
			// the owner's dz is also 0. The isAlive check stops a second drop while the killed
			// entity is still present.
			if (((((entity instanceof TamableAnimal _entTamn ? _entTamn.getOwner() : null)).getData(CreracesModVariables.PLAYER_VARIABLES)).dz != entity
					.getPersistentData().getDouble("session") && entity.isAlive())) {
				if (entity.getPersistentData().getDouble("tier") > 0) {
					// The item carries type 3 plus the summon's maxhealth and tier in its custom
					// data, so those stats travel with the dropped item.
					essencebug = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get());
					{
						String _tagName = "type";
						double _tagValue = 3;
						CustomData.update(DataComponents.CUSTOM_DATA, essencebug, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "maxhealth";
						double _tagValue = entity.getPersistentData().getDouble("maxhealth");
						CustomData.update(DataComponents.CUSTOM_DATA, essencebug, tag -> tag.putDouble(_tagName, _tagValue));
					}
					{
						String _tagName = "tier";
						double _tagValue = entity.getPersistentData().getDouble("tier");
						CustomData.update(DataComponents.CUSTOM_DATA, essencebug, tag -> tag.putDouble(_tagName, _tagValue));
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY()), (entity.getZ()), essencebug);
						// The 10-tick pickup delay and unlimited lifetime keep the essence from
						// being grabbed at once or despawning.
						entityToSpawn.setPickUpDelay(10);
						entityToSpawn.setUnlimitedLifetime();
						_level.addFreshEntity(entityToSpawn);
					}
				}
				// kill runs on every session mismatch, including for tier 0 summons that drop
				// nothing.
				entity.kill();
			}
		}
		if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null)) != null) {
			// The counter advances only while a target exists and is not reset when the target is
			// lost, so it resumes from its old value on the next target.
			entity.getPersistentData().putDouble("timer", (entity.getPersistentData().getDouble("timer") + 1));
		}
		// Example: with a target on every call, the counter reaches 100 on the hundredth call, the
		// blink fires and the counter drops back to 0.
		if ((entity.getPersistentData().getDouble("timer")) >= 100) {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null)) != null) {
				if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).isAlive())) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// On the server the sound goes to nearby players; the client branch
							// plays it only locally. Pitch 2 raises the wool-break sound.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.wool.break")), SoundSource.NEUTRAL,
									1, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.wool.break")), SoundSource.NEUTRAL, 1, 2,
									false);
						}
					}
					{
						Entity _ent = entity;
						// The mob lands on the target's exact coordinates. The ServerPlayer branch
						// applies only when the entity itself is a player, whose connection must
						// also be told.
						_ent.teleportTo((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(),
								(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
								(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ());
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.connection.teleport((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX(),
									(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY(),
									(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ(), _ent.getYRot(), _ent.getXRot());
						}
					}
				}
				if (!(((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).isAlive()))) {
					if (entity instanceof Mob _mobEnt) {
						try {
							// Clearing a dead target stops later calls from counting toward it.
							_mobEnt.setTarget(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			// The reset runs whenever the threshold is hit: when the blink fired, when the target
			// was cleared, or when no target remained.
			entity.getPersistentData().putDouble("timer", 0);
		}
	}
}
