/*
 * Arrow-based projectile linked to the death ray item, which serves as both its carried pickup
 * stack and the item it shows through ItemSupplier.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DeathRayProjectileEntity extends AbstractArrow implements ItemSupplier {
	public DeathRayProjectileEntity(EntityType<? extends DeathRayProjectileEntity> type, Level world) {
		// Constructor for the entity type factory, with no shooter.
		super(type, world);
	}

	public DeathRayProjectileEntity(EntityType<? extends DeathRayProjectileEntity> type, LivingEntity entity, Level world) {
		// Records the shooter as owner and a new one-item death ray stack as the carried item.
		super(type, entity, world, new ItemStack(CreracesModItems.DEATH_RAY.get()));
	}

	@Override
	public ItemStack getItem() {
		// Builds a new stack on each call instead of sharing one instance.
		return new ItemStack(CreracesModItems.DEATH_RAY.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// The pickup stack used when none has been set.
		return new ItemStack(CreracesModItems.DEATH_RAY.get());
	}
}
