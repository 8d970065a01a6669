/*
 * An arrow-based projectile tied to the mare attach item that starts extra handling when it hits
 * an entity. It is drawn as that item and drops it on pickup. On impact it runs the normal arrow
 * hit first and then MareAttachHitProcedure with the target and the shooter.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.procedures.MareAttachHitProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class MareAttachProjectileEntity extends AbstractArrow implements ItemSupplier {
	public MareAttachProjectileEntity(EntityType<? extends MareAttachProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used when a living entity fires it; that entity becomes the owner that is later passed to
	 * the hit procedure.
	 */
	public MareAttachProjectileEntity(EntityType<? extends MareAttachProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world, new ItemStack(CreracesModItems.MARE_ATTACH.get()));
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(CreracesModItems.MARE_ATTACH.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(CreracesModItems.MARE_ATTACH.get());
	}

	/**
	 * The base arrow hit logic runs before the procedure, and getOwner may return null when no
	 * shooter is set or it is not loaded.
	 */
	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		MareAttachHitProcedure.execute(entityHitResult.getEntity(), this.getOwner());
	}
}
