/*
 * Runs one of two abilities, chosen by SkillSelect 0 or 1, then sets UltimateCooldown2 from A2CD
 * reduced by the AH percentage; any other SkillSelect value does nothing. Skill 0 summons an
 * invulnerable tornado at the caster, tagged with the caster's raceTeam and an "existed" counter
 * of 0. Skill 1 launches and slows opposing entities in a 24-block box around (x, y, z). It then
 * runs a command that turns non-player entities to face the nearest player.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AuraiAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dy = 0;
		double dx = 0;
		double dz = 0;
		double yAmount = 0;
		double A = 0;
		double XAmount = 0;
		double zAmount = 0;
		double H = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double XAng = 0;
		double CenterX = 0;
		double Strength = 0;
		double O = 0;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 0.0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// A2CD is stored first because the cooldown step at the end of this branch reads
				// it back from the variables.
				_vars.A2CD = NymphCommonConfiguration.AURAIA2.get();
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The entity is created at the caster's block position and can come back null,
				// hence the check before it is configured and added.
				Entity entityinstance = CreracesModEntities.TORNADO.get().create(_serverLevel, null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					// Taming happens only when the created entity is a tamable animal and the
					// caster is a player.
					if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					entityinstance.getPersistentData().putString("raceTeam", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam));
					entityinstance.getPersistentData().putDouble("existed", 0);
					entityinstance.setInvulnerable(true);
					_serverLevel.addFreshEntity(entityinstance);
				}
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Example: A2CD 20 and AH 25 give 20 × (1 − 0.25) = 15; AH 100 gives a cooldown of
				// 0.
				_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1.0 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100.0);
				_vars.syncPlayerVariables(entity);
			}
		} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillSelect == 1.0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = NymphCommonConfiguration.AURAIA4.get();
				_vars.syncPlayerVariables(entity);
			}
			Strength = 4;
			CenterX = entity.getX();
			CenterY = entity.getY();
			CenterZ = entity.getZ();
			{
				Vec3 _center = new Vec3(x, y, z);
				// inflate(12) turns the point into a 24-block cube centred on (x, y, z), not on
				// the caster, and the list is sorted nearest first. The always-true filter
				// includes the caster, which is excluded below by comparing string forms.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(24 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// other entities on a different race team; tamed ones are judged by their owner's team
					if (!(("" + entity).equals("" + entityiterator)) && ((((entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
							|| (entityiterator.getPersistentData().getString("raceTeam")).equals((entity.getPersistentData().getString("raceTeam")))) ? 0 : 1)
							^ (((entityiterator instanceof TamableAnimal _tamEnt1 && _tamEnt1.isTame())
									&& ((entityiterator instanceof TamableAnimal _tamEnt2) ? _tamEnt2.getOwner() : null) != null
									&& !((entityiterator instanceof TamableAnimal _tamEnt3) ? _tamEnt3.getOwner() : null).getPersistentData().getString("raceTeam")
											.equals((entity.getPersistentData().getString("raceTeam")))) ? 1 : 0)) != 0) {
						{
							Entity _ent = entityiterator;
							// sin(yaw + 180) equals −sin(yaw), so the horizontal part is the
							// target's own facing in Minecraft's yaw convention. Each target is
							// flung forward relative to itself, with an upward push of 0.4.
							_ent.setDeltaMovement(new Vec3(Math.sin(Math.toRadians(entityiterator.getYRot() + 180)), 0.4, Math.cos(Math.toRadians(entityiterator.getYRot()))));
						}
						// Slowness II for 60 ticks goes on each matched target.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The command runs at permission level 4 with output suppressed. Its selector
				// takes every non-player entity in the level, not only the matched targets, and
				// "at @s" measures the 24-block player search from each entity.
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("execute as @e[type=!minecraft:player ] at @s run tp @s ~ ~ ~ facing entity @p[distance=..24]"));
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Uses the same cooldown formula as skill 0, but with the A2CD value set from
				// AURAIA4.
				_vars.UltimateCooldown2 = entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD * (1.0 - entity.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100.0);
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
