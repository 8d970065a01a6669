// Stand-in for Minecraft's API: AbstractArrow (keeps its pickup stack; flies as a Projectile and hurts what it hits), plain, for the stand-in host.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Projectile {
	private ItemStack pickupItemStack;
	private double baseDamage = 2.0;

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

	/** The damage is its speed times its base damage, rounded up, from an arrow source caused by its owner; then it is gone. */
	@Override
	protected void onHitEntity(EntityHitResult result) {
		// Always discards here; Minecraft's arrow may pierce, or bounce off when the hurt fails.
		int damage = Mth.ceil(getDeltaMovement().length() * baseDamage);
		result.getEntity().hurt(new DamageSource(level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.ARROW), this, getOwner()), damage);
		discard();
	}

	protected abstract ItemStack getDefaultPickupItem();

	protected ItemStack getPickupItem() {
		return pickupItemStack.copy();
	}
}
