/*
 * Reacts to each living entity's death by spawning one remains entity at the body's block
 * position, but only when the killer, or the owner of a tamed killer, has an IsRace value of
 * exactly 1.0. Dead entities outside the creraces:undead_summon tag produce REMAINS. Tagged ones
 * other than a WraithEntity produce REMAINS_UNDEAD. The two chains of checks need opposite tag
 * results, so a death yields at most one spawn. A spawn needs either a positive dx counter on the
 * credited player data or a REMAINSCAP config value below 1. Each spawn that finds dx positive
 * lowers it by one and syncs that player's data.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.entity.WraithEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class UndeadRemainsSpawnProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers outside the event bus. It runs the same logic with no event
	 * attached.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The owner is looked up again in every clause, and an owner that is not a LivingEntity
		// yields a freshly built PlayerVariables. The budget test passes when dx > 0 or REMAINSCAP
		// < 1. With a cap of 5 and dx = 0 nothing spawns. With a cap of 0 remains always spawn.
		if ((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) != null
				&& !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))
				&& (((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
						? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
						: new CreracesModVariables.PlayerVariables())).IsRace == 1.0
				&& ((((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
						? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
						: new CreracesModVariables.PlayerVariables())).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			if (world instanceof ServerLevel _level) {
				// The remains are created at the block containing the dying entity's position. If
				// creation returns null, the spawn is skipped, but the dx decrement below still
				// runs.
				Entity entityinstance = CreracesModEntities.REMAINS.get().create(_level, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					// The remains keep the victim's max health under "maxhealth", or -1 when the
					// victim is not a LivingEntity, which only the public overload can pass in.
					entityinstance.getPersistentData().putDouble("maxhealth", entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1);
					entityinstance.setInvulnerable(true);
					// The new remains are tamed to the killer's owner only when that owner is a
					// Player.
					if (entityinstance instanceof TamableAnimal _toTame && (sourceentity instanceof TamableAnimal _sourceant ? _sourceant.getOwner() : null) instanceof Player _owner)
						_toTame.tame(_owner);
					_level.addFreshEntity(entityinstance);
				}
			}
			// Decrementing only while dx is positive keeps the counter from going below zero. For
			// example, dx = 3 becomes 2. With dx = 0, the remains still spawn when the cap is
			// below 1, but dx stays 0.
			if ((((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
					? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
					: new CreracesModVariables.PlayerVariables())).dx > 0) {
				{
					CreracesModVariables.PlayerVariables _vars = (((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
							? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
							: new CreracesModVariables.PlayerVariables()));
					_vars.dx = (((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
							? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
							: new CreracesModVariables.PlayerVariables())).dx - 1;
					// The change is pushed through syncPlayerVariables for the same owner whose
					// data was just edited.
					_vars.syncPlayerVariables((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null));
				}
			}
		} else if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0 && !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))
				&& ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = CreracesModEntities.REMAINS.get().create(_level, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					entityinstance.getPersistentData().putDouble("maxhealth", entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1);
					entityinstance.setInvulnerable(true);
					// Tamed to the killer only when the killer is a Player.
					if (entityinstance instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
						_toTame.tame(_owner);
					_level.addFreshEntity(entityinstance);
				}
			}
			// Same non-negative decrement as above, applied to the killer's own data.
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0) {
				{
					CreracesModVariables.PlayerVariables _vars = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES));
					_vars.dx = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx - 1;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
		// This chain requires the undead_summon tag, the opposite of the first chain. A
		// WraithEntity never leaves undead remains.
		if ((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) != null && !(entity instanceof WraithEntity) && entity.getType()
				.is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))
				&& (((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
						? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
						: new CreracesModVariables.PlayerVariables())).IsRace == 1.0
				&& ((((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
						? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
						: new CreracesModVariables.PlayerVariables())).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			if (world instanceof ServerLevel _level) {
				// Tagged victims get the REMAINS_UNDEAD type instead of REMAINS, set up the same
				// way otherwise.
				Entity entityinstance = CreracesModEntities.REMAINS_UNDEAD.get().create(_level, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					entityinstance.getPersistentData().putDouble("maxhealth", entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1);
					entityinstance.setInvulnerable(true);
					// Unlike the first chain, ownership goes to the dead summon's own Player
					// owner, not to the killer or the killer's owner.
					if (entityinstance instanceof TamableAnimal _toTame && (entity instanceof TamableAnimal _ownTame ? _ownTame.getOwner() : null) instanceof Player _owner)
						_toTame.tame(_owner);
					_level.addFreshEntity(entityinstance);
				}
			}
			// The budget charged is still the killer side's, meaning the tamed killer's owner,
			// even though the new remains belong to the victim's owner.
			if ((((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
					? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
					: new CreracesModVariables.PlayerVariables())).dx > 0) {
				{
					CreracesModVariables.PlayerVariables _vars = (((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
							? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
							: new CreracesModVariables.PlayerVariables()));
					_vars.dx = (((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null) instanceof LivingEntity _living
							? _living.getData(CreracesModVariables.PLAYER_VARIABLES)
							: new CreracesModVariables.PlayerVariables())).dx - 1;
					_vars.syncPlayerVariables((sourceentity instanceof TamableAnimal _sourceTamabletgt ? _sourceTamabletgt.getOwner() : null));
				}
			}
		} else if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0 && !(entity instanceof WraithEntity) && entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))
				&& ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = CreracesModEntities.REMAINS_UNDEAD.get().create(_level, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					entityinstance.getPersistentData().putDouble("maxhealth", entity instanceof LivingEntity _livingEntity ? _livingEntity.getMaxHealth() : -1);
					entityinstance.setInvulnerable(true);
					if (entityinstance instanceof TamableAnimal _toTame && (entity instanceof TamableAnimal _ownTame ? _ownTame.getOwner() : null) instanceof Player _owner)
						_toTame.tame(_owner);
					_level.addFreshEntity(entityinstance);
				}
			}
			// Decrements the killer's own dx only while it is positive, then syncs it to the
			// killer.
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0) {
				{
					CreracesModVariables.PlayerVariables _vars = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES));
					_vars.dx = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx - 1;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
		}
	}
}
