/*
 * Spawns a particle trail under a player whose stored Trail flag is set. After each player tick
 * the handler passes the player and its position to the private execute. That method skips
 * invisible living entities. It then picks one particle style from the first item found in the
 * inventory: bee nest, frost fire staff, rose staff, then bone blade. Particles are sent only
 * through a ServerLevel, so client-side ticks spawn nothing.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TrailManagerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers with no event; it behaves the same as the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double py = 0;
		// Base height offset, which each style adjusts: honey spawns at y + 0.2 + 0.05 = y + 0.25,
		// and the winter style at y + 0.2 - 0.16 = y + 0.04.
		py = 0.2;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Trail) {
			// Living entities with invisibility get no trail; entities that are not living pass
			// this check.
			if (!(entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(MobEffects.INVISIBILITY))) {
				// Because this is an else-if chain, only the first matching item counts: a player
				// carrying both a bee nest and a rose staff shows only honey.
				if (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(CreracesModItems.BEE_NEST.get())) : false) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (CreracesModParticleTypes.HONEY_VFX.get()), x, y + py + 0.05, z, 2, 0.1, 0.1, 0.1, 0.1);
				} else if (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(CreracesModItems.FROST_FIRE_STAFF.get())) : false) {
					// Only TrailState 0 and 1 emit anything, so any other value leaves a staff
					// holder without a trail.
					if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).TrailState == 0) {
						// Ten particles with a 0.2 horizontal and 0.01 vertical spread, giving a
						// flat patch at foot level.
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (CreracesModParticleTypes.WINTER_FAIRY_PARTICLES.get()), x, y + py - 0.16, z, 10, 0.2, 0.01, 0.2, 0.01);
					} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).TrailState == 1) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y + py - 0.05, z, 5, 0.2, 0.01, 0.2, 0.01);
					}
				} else if (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(CreracesModItems.ROSE_STAFF.get())) : false) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (CreracesModParticleTypes.LEAF_VFX.get()), x, y + py + 0.05, z, 1, 0.1, 0.1, 0.1, 0.1);
				} else if (entity instanceof Player _plr ? _plr.getInventory().contains(new ItemStack(CreracesModItems.BONE_BLADE.get())) : false) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (CreracesModParticleTypes.PAW_PRINT_VFX.get()), x, y + py - 0.1, z, 1, 0.2, 0.01, 0.2, 0);
				}
			}
		}
	}
}
