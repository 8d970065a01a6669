/*
 * Using the item on the server spawns a rolling barrel at the player's eyes and launches it along
 * the look direction; the held stack is returned unchanged and so is not used up.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.RollingBarrelEntity;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrowableBarrelItem extends Item {
	public ThrowableBarrelItem() {
		super(new Item.Properties());
	}

	/**
	 * The barrel is a mob, not a projectile, so it is thrown by setting its motion along the look.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The barrel spawns only on the server; the client still gets a success result, so the use
		// registers on both sides.
		if (!world.isClientSide()) {
			RollingBarrelEntity barrel = new RollingBarrelEntity(CreracesModEntities.ROLLING_BARREL.get(), world);
			// Starts just below eye height, turned to the player's yaw with zero pitch.
			barrel.moveTo(entity.getX(), entity.getEyeY() - 0.1, entity.getZ(), entity.getYRot(), 0.0f);
			// The look vector has length 1, so the speed is 1.5 blocks per tick; looking level due
			// north gives (0, 0, -1.5).
			barrel.setDeltaMovement(entity.getLookAngle().scale(1.5));
			world.addFreshEntity(barrel);
		}
		return InteractionResultHolder.sidedSuccess(entity.getItemInHand(hand), world.isClientSide());
	}
}
