/*
 * Single-stack item whose right-click fires a spectral skyfall projectile along the player's view.
 * The entity is made only on the server, and the held stack is handed back unchanged.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.entity.SpectralSkyfallProjectileEntity;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SpectralSkyfallItem extends Item {
	public SpectralSkyfallItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Spawning only on the server keeps the client from adding its own unsynced copy of the
		// projectile.
		if (!world.isClientSide()) {
			SpectralSkyfallProjectileEntity projectile = new SpectralSkyfallProjectileEntity(CreracesModEntities.SPECTRAL_SKYFALL_PROJECTILE.get(), entity, world);
			// The projectile is aimed by the player's pitch and yaw with no roll offset, at speed
			// 1.5 with spread 1.0.
			projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0.0f, 1.5f, 1.0f);
			world.addFreshEntity(projectile);
		}
		// Nothing here shrinks the stack or sets a cooldown, so every click fires again.
		return InteractionResultHolder.sidedSuccess(entity.getItemInHand(hand), world.isClientSide());
	}
}
