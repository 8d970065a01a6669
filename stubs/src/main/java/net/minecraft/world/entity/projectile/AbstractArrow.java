// Stand-in for Minecraft's API: AbstractArrow (keeps its pickup stack; flies as a Projectile), plain, for the stand-in host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	private ItemStack pickupItemStack;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
		this.pickupItemStack = getDefaultPickupItem();
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack) {
		this(type, level);
		this.pickupItemStack = pickupItemStack.copy();
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
		setOwner(owner);
	}

	@Override
	protected double getDefaultGravity() {
		return 0.05;
	}

	protected abstract ItemStack getDefaultPickupItem();

	protected ItemStack getPickupItem() {
		return pickupItemStack.copy();
	}
}
