/*
 * An arrow-based projectile tied to the ratkin bullet item: it renders as that item and gives one
 * back when picked up. The shooter constructor records the owner and sets the pickup stack.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RatkinBulletProjectileEntity extends AbstractArrow implements ItemSupplier {
	public RatkinBulletProjectileEntity(EntityType<? extends RatkinBulletProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used when a living entity fires it; that entity becomes the owner, and a new one-bullet
	 * stack is passed as the pickup item.
	 */
	public RatkinBulletProjectileEntity(EntityType<? extends RatkinBulletProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world, new ItemStack(CreracesModItems.RATKIN_BULLET.get()));
	}

	/**
	 * A fresh stack is built on each call, so no caller can change a shared instance.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(CreracesModItems.RATKIN_BULLET.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(CreracesModItems.RATKIN_BULLET.get());
	}
}
