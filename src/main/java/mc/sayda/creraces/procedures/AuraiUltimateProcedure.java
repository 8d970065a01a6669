/*
 * For an entity whose race value is exactly 9.4, runs one of two abilities chosen by SkillSelect,
 * then sets UltimateCooldown from A1CD reduced by the AH percentage. Skill 0 plays a wing sound
 * and dashes the caster along its view. Skill 1 levitates opposing entities in a 16-block box
 * around (x, y, z), deals fall damage credited to the caster, and queues a downward slam. Other
 * race or SkillSelect values do nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AuraiUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 9.4) {
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0.0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = NymphCommonConfiguration.AURAIA1.get();
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof Level _level) {
					// On the server the sound goes to nearby players (null excludes none); on the
					// client it plays only locally.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:wings_short")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:wings_short")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The horizontal speed is scaled by 1 + AP/100, so AP 50 gives 1.5. The vertical
				// part sin(−pitch) is not scaled, giving 1 when looking straight up and −1
				// straight down.
				entity.setDeltaMovement(new Vec3(Math.sin(Math.toRadians(entity.getYRot() + 180)) * (1 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01), Math.sin(Math.toRadians(0 - entity.getXRot())),
						Math.cos(Math.toRadians(entity.getYRot())) * (1 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01)));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1.0 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100.0);
					_vars.syncPlayerVariables(entity);
				}
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1.0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = NymphCommonConfiguration.AURAIA3.get();
					_vars.syncPlayerVariables(entity);
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// inflate(8) makes a 16-block cube around (x, y, z), sorted nearest first; the
					// caster is filtered out in the condition below.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// other entities on a different race team; tamed ones are judged by their owner's team
						if (!(("" + entity).equals("" + entityiterator)) && ((((entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
								|| (entityiterator.getPersistentData().getString("raceTeam")).equals((entity.getPersistentData().getString("raceTeam")))) ? 0 : 1)
								^ (((entityiterator instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame())
										&& ((entityiterator instanceof TamableAnimal _tamEnt2) ? _tamEnt2.getOwner() : null) != null
										&& !((entityiterator instanceof TamableAnimal _tamEnt3) ? _tamEnt3.getOwner() : null).getPersistentData().getString("raceTeam")
												.equals((entity.getPersistentData().getString("raceTeam")))) ? 1 : 0)) != 0) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 20, 14, false, false));
							// The delay of 20 matches the 20-tick levitation, and the lambda
							// captures this loop's target to set a straight-down velocity of 4.
							CreracesMod.queueServerWork(20, () -> {
								{
									Entity _ent = entityiterator;
									_ent.setDeltaMovement(new Vec3(0, -4, 0));
								}
							});
							// The damage applies right away, before the queued slam: 2 + AP/100,
							// so AP 100 deals 3.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FALL), entity), (float) (2 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01));
						}
					}
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Example: A1CD 10 and AH 20 give 10 × 0.8 = 8.
					_vars.UltimateCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD * (1.0 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100.0);
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
