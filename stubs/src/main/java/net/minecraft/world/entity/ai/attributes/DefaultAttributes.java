// Stand-in for Minecraft's API: DefaultAttributes, plain, for the stand-in host.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

/**
 * Each entity type's attributes: those the type was created with, plus the ones that the
 * attribute events added.
 */
public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier.Builder> SUPPLIERS = new HashMap<>();

	/**
	 * Only player, zombie, cow, villager and pillager get attributes without being put in
	 * SUPPLIERS first; any other type gives null here.
	 */
	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier.Builder b = SUPPLIERS.get(type);
		if (b == null && type == EntityType.PLAYER)
			SUPPLIERS.put(type, b = Player.createAttributes());
		if (b == null && type == EntityType.ZOMBIE)
			SUPPLIERS.put(type, b = Zombie.createAttributes());
		if (b == null && type == EntityType.COW)
			SUPPLIERS.put(type, b = Cow.createAttributes());
		if (b == null && type == EntityType.VILLAGER)
			SUPPLIERS.put(type, b = Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.5));
		if (b == null && type == EntityType.PILLAGER)
			SUPPLIERS.put(type, b = Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 24.0));
		return b == null ? null : b.build();
	}

	public static boolean hasSupplier(EntityType<?> type) {
		return SUPPLIERS.containsKey(type);
	}
}
