/*
 * A throwable item: each use spawns a dart projectile on the server, aimed along the player's look
 * direction, and takes one item from the held stack unless the player is in creative mode.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.BlindingDartProjectileEntity;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlindingDartItem extends Item {
	public BlindingDartItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// The projectile is created only on the server, which then sends it to clients, so the
		// client never spawns its own copy.
		if (!world.isClientSide()) {
			BlindingDartProjectileEntity projectile = new BlindingDartProjectileEntity(CreracesModEntities.BLINDING_DART_PROJECTILE.get(), entity, world);
			// No added pitch, speed 1.5 and inaccuracy 1.0, which adds a small random spread.
			projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0.0f, 1.5f, 1.0f);
			world.addFreshEntity(projectile);
		}
		// This runs on both sides, so the client's shown stack drops along with the server's.
		if (!entity.getAbilities().instabuild) {
			itemstack.shrink(1);
		}
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}
}
