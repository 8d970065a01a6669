// Stand-in for Minecraft's API: ItemSupplier, plain, for the stand-in host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack getItem();
}
