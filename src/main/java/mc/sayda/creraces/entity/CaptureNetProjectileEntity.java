/*
 * Arrow-style projectile for the capture net item: the shooter constructor carries a net stack,
 * and ItemSupplier hands out the same item for rendering.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CaptureNetProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Form used by the EntityType factory, with no owner set.
	 */
	public CaptureNetProjectileEntity(EntityType<? extends CaptureNetProjectileEntity> type, Level world) {
		super(type, world);
	}

	public CaptureNetProjectileEntity(EntityType<? extends CaptureNetProjectileEntity> type, LivingEntity entity, Level world) {
		// Owner is the shooting entity; the carried item is a newly made stack of one capture net.
		super(type, entity, world, new ItemStack(CreracesModItems.CAPTURE_NET.get()));
	}

	@Override
	public ItemStack getItem() {
		// A fresh stack every call, so nothing the caller does to it reaches the entity.
		return new ItemStack(CreracesModItems.CAPTURE_NET.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// The pickup stack used when no other has been set on the projectile.
		return new ItemStack(CreracesModItems.CAPTURE_NET.get());
	}
}
