/*
 * Cancels target changes for mobs in the goblin_turret tag, BabombEntity instances and mobs in the
 * undead_summon tag when the new target counts as friendly. Friendly means both entities are
 * tamable with owners whose persistent raceTeam strings match, or the target's own raceTeam
 * matches the attacker's owner's, or the target is in that group's blacklist tag. The event
 * handler and the public overload both feed the private execute, and only the event path can also
 * rewrite the event's pending target.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

@EventBusSubscriber
public class EntityFriendlyManagerProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The original target is the entity being aimed at, and the event entity is the mob
		// choosing it, passed on as sourceentity.
		execute(event, event.getOriginalTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A source that matches the turret tag or is a BabombEntity never reaches the
		// undead_summon branch, even if it is also in that tag.
		if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:goblin_turret")))
				|| sourceentity instanceof BabombEntity) {
			// Each owner lookup yields null for a non-tamable entity, so the first two tests need
			// a tamable source with an owner, while the blacklist test needs neither.
			if (((((entity instanceof TamableAnimal _tmpMob4 ? _tmpMob4.getOwner() : null) != null
					&& (sourceentity instanceof TamableAnimal _tmpMob5 ? _tmpMob5.getOwner() : null) != null)
					? (entity instanceof TamableAnimal _tmpMob2 ? _tmpMob2.getOwner() : null).getPersistentData().getString("raceTeam").equals(
							(sourceentity instanceof TamableAnimal _tmpMob3 ? _tmpMob3.getOwner() : null).getPersistentData().getString("raceTeam"))
					: false)
					|| (((sourceentity instanceof TamableAnimal _tmpMob6 ? _tmpMob6.getOwner() : null) != null)
							? entity.getPersistentData().getString("raceTeam")
									.equals((sourceentity instanceof TamableAnimal _tmpMob7 ? _tmpMob7.getOwner() : null).getPersistentData().getString("raceTeam"))
							: false)
					|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:goblin_turret_blacklist"))))
					&& sourceentity instanceof Mob _entity) {
				try {
					_entity.setTarget(null);
					// Clearing only the mob's target would leave the event carrying its new
					// target, which is then applied, so the new target is set to null here as
					// well. Through the public overload the event is null and only setTarget runs.
					if (event instanceof LivingChangeTargetEvent _changeEvent)
						_changeEvent.setNewTarget(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))) {
			if (((((entity instanceof TamableAnimal _tmpMob5 ? _tmpMob5.getOwner() : null) != null
					&& (sourceentity instanceof TamableAnimal _tmpMob6 ? _tmpMob6.getOwner() : null) != null)
					? (entity instanceof TamableAnimal _tmpMob3 ? _tmpMob3.getOwner() : null).getPersistentData().getString("raceTeam").equals(
							(sourceentity instanceof TamableAnimal _tmpMob4 ? _tmpMob4.getOwner() : null).getPersistentData().getString("raceTeam"))
					: false)
					|| (((sourceentity instanceof TamableAnimal _tmpMob7 ? _tmpMob7.getOwner() : null) != null)
							? entity.getPersistentData().getString("raceTeam")
									.equals((sourceentity instanceof TamableAnimal _tmpMob8 ? _tmpMob8.getOwner() : null).getPersistentData().getString("raceTeam"))
							: false)
					|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon_blacklist")))) && sourceentity instanceof Mob _entity) {
				try {
					_entity.setTarget(null);
					if (event instanceof LivingChangeTargetEvent _changeEvent)
						_changeEvent.setNewTarget(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
