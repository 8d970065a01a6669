/*
 * An arrow-based projectile tied to the slingshot item: it is drawn as that item and returns one
 * when picked up. The shooter constructor records who fired it and sets the pickup stack.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SlingshotProjectileEntity extends AbstractArrow implements ItemSupplier {
	public SlingshotProjectileEntity(EntityType<? extends SlingshotProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used when a living entity fires it; the entity becomes the owner, and a new one-item
	 * slingshot stack becomes the pickup item.
	 */
	public SlingshotProjectileEntity(EntityType<? extends SlingshotProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world, new ItemStack(CreracesModItems.SLINGSHOT.get()));
	}

	/**
	 * A new stack on every call keeps callers from sharing one instance.
	 */
	@Override
	public ItemStack getItem() {
		return new ItemStack(CreracesModItems.SLINGSHOT.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(CreracesModItems.SLINGSHOT.get());
	}
}
