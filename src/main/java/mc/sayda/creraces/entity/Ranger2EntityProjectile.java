/*
 * An arrow-based projectile that carries no item; both the item stack it shows and its fallback
 * pickup stack are empty.
 */
package mc.sayda.creraces.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Ranger2EntityProjectile extends AbstractArrow implements ItemSupplier {
	public Ranger2EntityProjectile(EntityType<? extends Ranger2EntityProjectile> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return ItemStack.EMPTY;
	}

	/**
	 * An empty default pickup stack means collecting it yields nothing.
	 */
	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
}
