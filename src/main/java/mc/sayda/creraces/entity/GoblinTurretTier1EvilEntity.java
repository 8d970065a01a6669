/*
 * A hostile mob built on Monster; its attribute builder is the monster set, which adds attack
 * damage to the default mob attributes, and it adds no behaviour of its own.
 */
package mc.sayda.creraces.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GoblinTurretTier1EvilEntity extends Monster {
	public GoblinTurretTier1EvilEntity(EntityType<GoblinTurretTier1EvilEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes();
	}
}
