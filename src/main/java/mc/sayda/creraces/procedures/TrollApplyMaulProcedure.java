/*
 * Applies on-hit effects whenever a living entity is attacked by an entity whose stored IsRace is
 * 15. The handler passes the victim, its position and the damage source's entity. The private
 * execute filters out self-hits, same-team victims and tamed pets whose owner shares the
 * attacker's raceTeam. Then RaceAbilityToggle 0 with PassiveCooldown spent inflicts MAUL. Toggle 1
 * instead stuns the victim, cools down its shields, plays smoke and an anvil sound, and resets the
 * toggle to 0.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class TrollApplyMaulProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event.getEntity() != null) {
			// Damage with no entity behind it, such as fall damage, gives a null sourceentity,
			// which execute drops.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			// Compares the two entities by their string forms, so an entity hitting itself is
			// skipped.
			boolean _tmpcondvar = !("" + sourceentity).equals("" + entity);
			// Tracing the XOR chain: an untamed victim on another raceTeam gives true^false^false
			// = true and is affected. A same-team victim gives true^true^false = false. A tamed
			// pet whose owner is on another team gives true^true^true = true. A tamed pet with a
			// same-team or absent owner gives false. The && keeps the owner's data from being read
			// when there is no owner.
			if (_tmpcondvar ? true ^ ((entity instanceof TamableAnimal _tamIsTamedBy && _tamIsTamedBy.isTame()) || entity.getPersistentData().getString("raceTeam").equals(sourceentity.getPersistentData().getString("raceTeam")))
					^ ((entity instanceof TamableAnimal _pet && _pet.isTame() ? ((entity instanceof TamableAnimal _petSetTame) ? _petSetTame.getOwner() : null) != null : false)
							&& !((entity instanceof TamableAnimal _owner ? _owner.getOwner() : null).getPersistentData().getString("raceTeam").equals(sourceentity.getPersistentData().getString("raceTeam")))) : false) {
				if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 15) {
					if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle == 0) {
						if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown <= 0) {
							// MAUL lasts 100 ticks at amplifier 0 with its particles hidden, and
							// is added only on the logical server.
							if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
								_livingEntity.addEffect(new MobEffectInstance(CreracesModMobEffects.MAUL, 100, 0, false, false));
						}
					}
				}
				// This runs after the toggle-0 check, so the reset below cannot also apply MAUL on
				// the same hit.
				if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 15) {
					if (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle == 1) {
						// Shield cooldowns apply only when the victim is a Player; other mobs
						// holding shields are just stunned.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof ShieldItem) {
							{
								if (entity instanceof Player _player)
									_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem(), 100);
							}
						}
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ShieldItem) {
							{
								if (entity instanceof Player _player)
									_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem(), 100);
							}
						}
						if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
							_livingEntity.addEffect(new MobEffectInstance(CreracesModMobEffects.STUNNED, 100, 0, false, false));
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMOKE, entity.getX(), entity.getY(), entity.getZ(), 20, 0.01, 0.01, 0.01, 0.1);
						{
							Level _level = world instanceof Level _l ? _l : null;
							if (_level != null)
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.anvil.hit")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.anvil.hit")), SoundSource.PLAYERS, 1, 1, false);
								}
						}
						{
							// Consumes the toggle, so the next qualifying hit takes the MAUL path
							// again; the sync call shares the change.
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.RaceAbilityToggle = 0;
							_vars.syncPlayerVariables(sourceentity);
						}
					}
				}
			}
		}
	}
}
