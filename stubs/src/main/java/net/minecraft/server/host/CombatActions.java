// Stand-in for Minecraft's API: the host's combat actions, plain, for the stand-in host.
package net.minecraft.server.host;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * `attack TYPE`, `kill TYPE`, `hurt TYPE AMOUNT`: a mob of entity TYPE is spawned a block in front
 * of the player, along its look; the player hits it with its attack damage, hits it for all its
 * health, or is chosen as its target and hit by it for AMOUNT. The hits go through
 * LivingEntity.hurt, so the game's attack and death events fire.
 */
public class CombatActions {
	public static boolean handle(String[] words) {
		if (!words[0].equals("attack") && !words[0].equals("kill") && !words[0].equals("hurt"))
			return false;
		if (words.length < 2 || words[0].equals("hurt") && words.length < 3) {
			System.out.println("usage: attack TYPE | kill TYPE | hurt TYPE AMOUNT");
			return true;
		}
		ServerPlayer player = Host.player;
		ServerLevel level = player.serverLevel();
		ResourceLocation id = new ResourceLocation(words[1]);
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.containsKey(id) ? BuiltInRegistries.ENTITY_TYPE.get(id) : null;
		Entity spawned = type == null ? null : type.create(level);
		if (spawned != null) {
			spawned.moveTo(player.getX() + player.getLookAngle().x, player.getY(), player.getZ() + player.getLookAngle().z, 0, 0);
			level.addFreshEntity(spawned);
		}
		if (!(spawned instanceof LivingEntity mob)) {
			System.out.println("not a living entity type: " + words[1]);
			return true;
		}
		switch (words[0]) {
			case "attack":
				// Player.attack, with its AttackEntityEvent, crits and sweep, is not run; only
				// hurt is.
				mob.hurt(new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), player), (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE));
				break;
			case "kill":
				mob.hurt(new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), player), mob.getHealth());
				break;
			default:
				if (mob instanceof Mob m)
					m.setTarget(player);
				player.hurt(new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), mob), Float.parseFloat(words[2]));
		}
		return true;
	}
}
